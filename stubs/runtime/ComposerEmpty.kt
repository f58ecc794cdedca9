// Stand-in for the type of the Compose runtime's Composer.Empty under the name runtime.ComposerEmpty.
package runtime

interface ComposerEmpty
