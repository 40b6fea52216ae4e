package unnamed

/**
 * Factor 1 and identical source and target spaces make this an identity transform.
 */
class FloatArrayScaler(ec: ColorSpace) : ColorTransform(ec, ec, 1) {
    // Same color space on both sides: values stay unchanged
    override fun transform(v: FloatArray) {
    }
}
