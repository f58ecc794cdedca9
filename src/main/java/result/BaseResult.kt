package result

/** A result's base; EmptyResult is the one without a value. */
abstract class BaseResult<T>
