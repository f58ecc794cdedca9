// Stand-in for Coil's FetchResult under the renamed name image.result.BaseResult: what a fetcher hands back (DrawableResult is one).
package image.result;

public abstract class BaseResult {
}
