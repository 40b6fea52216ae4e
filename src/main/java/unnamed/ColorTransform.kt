/*
 * Converts color values between two color specs through XYZ. The source spec turns the input into
 * XYZ, an optional per-component white point scale is applied, and the destination spec converts
 * back from XYZ. The secondary constructor passes any RGB spec through CommonUtils.adapt and
 * derives the scale from the intent. The primary constructor takes both specs and the scale
 * exactly as given.
 */
package unnamed

open class ColorTransform(
    private val sourceSpace: ColorSpec,
    private val destSpace: ColorSpec,
    private val whitePoint: FloatArray?
) {

  constructor(source: ColorSpec, destination: ColorSpec, intent: Int) : this(
      adaptedSource(source, destination),
      adaptedDest(source, destination),
      whitePointScale(source, destination, intent))

  /**
   * Transforms source color values into the destination color space.
   * @param v Color values to transform.
   */
  open fun transform(v: FloatArray) {
    val xyz = sourceSpace.toXyz(v)
    // A null whitePoint leaves XYZ unscaled. Through the secondary constructor it is null unless
    // intent is 3 and exactly one side is RGB.
    whitePoint?.let {
      xyz[0] *= it.get(0)
      xyz[1] *= it.get(1)
      xyz[2] *= it.get(2)
    }
    destSpace.fromXyz(xyz)
  }

  private companion object {
    private fun adaptedSource(srcSpace: ColorSpec, dstSpace: ColorSpec): ColorSpec {
      return if (ColorModels.isSame(srcSpace.model, ColorModels.rgb)) CommonUtils.adapt(srcSpace) else srcSpace
    }
    private fun adaptedDest(srcSpace: ColorSpec, dstSpace: ColorSpec): ColorSpec {
      return if (ColorModels.isSame(dstSpace.model, ColorModels.rgb)) CommonUtils.adapt(dstSpace) else dstSpace
    }
    // Only intent 3 with exactly one RGB side gets a white point scale.
    private fun whitePointScale(srcSpace: ColorSpec, dstSpace: ColorSpec,
                                intent: Int): FloatArray? {
      if (intent != 3) {
        return null
      }
      val srcRgb = ColorModels.isSame(srcSpace.model, ColorModels.rgb)
      val dstRgb = ColorModels.isSame(dstSpace.model, ColorModels.rgb)
      if ((srcRgb && dstRgb) || (!srcRgb && !dstRgb)) {
        return null
      }
      // Only the RGB side has a white point to read, so that side is cast to RgbSpace.
      val rgb = (if (srcRgb) srcSpace else dstSpace) as RgbSpace
      // The non-RGB side uses the D50 XYZ constant. Each factor is source white over destination
      // white, so equal whites give a factor of 1 and leave that component unchanged.
      val srcXyz = if (srcRgb) rgb.whitePoint.toXyz() else ColorConstants.d50Xyz
      val dstXyz = if (dstRgb) rgb.whitePoint.toXyz() else ColorConstants.d50Xyz
      return floatArrayOf(srcXyz[0] / dstXyz[0], srcXyz[1] / dstXyz[1], srcXyz[2] / dstXyz[2])
    }
  }
}
