// Stand-in for a Firebase task result handed between the first user task and later ones under the renamed name app.repository.ResultPayload.
package app.repository

class ResultPayload(val value: Any?)
