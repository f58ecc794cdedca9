// Stand-in for a typeface implementation's support check argument under a renamed name (the code reads none of its members).
package entries

interface EntryCandidate
