/*
 * Declares a mapper that tests whether it handles a request, returns a String key for it, and maps
 * request data, loader, size, decoder and transformation to a result.
 */
package image.result;

import request.ImageRequest;

import decode.Decoder;

import transform.Transformation;

import app.size.Size;

public interface ImageMapper {
    Object map(ImageRequest data, Object imageLoader, Size size, Decoder transformation, Transformation request);

    String key(Object request);

    boolean handles(Object request);
}
