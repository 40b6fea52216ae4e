package unnamed

/**
 * Преобразование цвета
 *
 * @param source Источник модели преобразования
 * @param destination Приёмник модели преобразования
 * @param intent Режим преобразования; при 3 учитывается отношение белых точек
 */
class ColorSpaceTransform(
    val source: ClampRangeOwner,
    val destination: ClampRangeOwner,
    intent: Int
) : ColorTransform(source, destination, null) {

    // Матрица преобразования из одного пространства в другое
    val adaptMatrix: FloatArray = run {
            // The white points decide whether an extra chromatic adaptation step is needed or a
            // plain matrix product is enough.
            val sourceWhite = source.whitePoint
            val destinationWhite = destination.whitePoint
            val sameWhite = isSameWhitePoint(sourceWhite, destinationWhite)
            var matrixSs = source.transformMatrix
            var matrixDs = destination.inverseTransformMatrix

            // Если белые точки различаются - надо привести к одной и получить матрицу преобразования
            if (!sameWhite) {
                // Both white points are taken in XYZ, because the adaptation and the intent 3
                // ratio work on XYZ components.
                val xyzS = sourceWhite.toXyz()
                val xyzD = destinationWhite.toXyz()
                // Both sides are adapted to this reference white, so the two matrices meet in one
                // shared XYZ space before they are multiplied.
                val reference = StandardIlluminants.reference
                val referenceXyz = StandardIlluminants.referenceXyz
                val adaptation = ChromaticAdaptationMatrix.vonKries

                // адаптированная к опорной белой точке матрица источника
                if (!isSameWhitePoint(sourceWhite, reference)) {
                    // The reference XYZ is copied before the call, so the shared
                    // StandardIlluminants value is never passed in directly.
                    matrixSs = multiply3x3(
                        chromaticAdaptation(adaptation.matrix, xyzS, referenceXyz.copyOf()),
                        matrixSs
                    )
                }

                // обратная к адаптированной к опорной белой точке матрице приёмника
                if (!isSameWhitePoint(destinationWhite, reference)) {
                    // The destination matrix is adapted first and then inverted, so it maps from
                    // reference XYZ into the destination space.
                    matrixDs = inverse3x3(
                        multiply3x3(
                            chromaticAdaptation(adaptation.matrix, xyzD, referenceXyz.copyOf()),
                            destination.transformMatrix
                        )
                    )
                }

                // При intent == 3 дополнительно учитывается отношение белых точек ρS/ρD
                multiply3x3(
                    matrixDs,
                    if (intent == 3) {
                        // Each XYZ channel is scaled by source over destination white. For
                        // example, 0.95 / 0.96 ≈ 0.99. A zero destination component divides by
                        // zero.
                        multiplyDiagonal(
                            floatArrayOf(xyzS[0] / xyzD[0], xyzS[1] / xyzD[1], xyzS[2] / xyzD[2]),
                            matrixSs
                        )
                    } else {
                        matrixSs
                    }
                )
            } else {
                // Белые точки совпадают - будем использовать просто произведение матриц
                multiply3x3(matrixDs, matrixSs)
            }
        }

    /**
     * The array is changed in place and must hold at least three components; its order is decode,
     * then matrix, then encode.
     */
    override fun transform(v: FloatArray) {
        // перевод значений источника в линейный вид
        v[0] = source.toLinear(v[0].toDouble()).toFloat()
        v[1] = source.toLinear(v[1].toDouble()).toFloat()
        v[2] = source.toLinear(v[2].toDouble()).toFloat()

        // применение матрицы преобразования
        multiplyInPlace(adaptMatrix, v)

        // перевод линейных значений в пространство приёмника
        v[0] = destination.fromLinear(v[0].toDouble()).toFloat()
        v[1] = destination.fromLinear(v[1].toDouble()).toFloat()
        v[2] = destination.fromLinear(v[2].toDouble()).toFloat()
    }
}
