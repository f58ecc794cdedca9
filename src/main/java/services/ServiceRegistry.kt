package services

/** The process-wide registry AppUtils.defaultRegistry hands out. */
class ServiceRegistry

/** Holds the default registry, made on first use. */
object ServiceHolder {
    @JvmField val lazyRegistry: Lazy<ServiceRegistry> = lazy { ServiceRegistry() }
}
