// Stand-in for a Firebase interop dependency (the internal auth provider a component may be given) under the renamed name app.services.ProvidedService.
package app.services

interface ProvidedService {
    fun uid(): String?
}
