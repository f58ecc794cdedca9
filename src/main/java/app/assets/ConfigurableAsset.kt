package app.assets

/** An asset that the app's configuration supplies; ProfileFunctions.optionalWrapper wraps one in an Optional. */
interface ConfigurableAsset
