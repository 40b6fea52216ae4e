/*
 * Animates a point along a keyframe's path: for a progress within the keyframe, it returns the
 * position that fraction of the path's length along it. If a value callback is set, it may supply
 * the point instead. The PathMeasure, position array and PointF are reused across calls, and the
 * last keyframe is remembered so a path is set on the measure again only when the keyframe
 * changes. The returned PointF is therefore shared and is overwritten by the next computed call.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public final class PathKeyframeInterpolator extends KeyframeSeries {

    public final PathMeasure pathMeasure;
    public final float[] position;
    public final PointF point;
    public PathFrame lastKeyframe;

    public PathKeyframeInterpolator(List keyframes) {
        super(keyframes);
        this.point = new PointF();
        this.position = new float[2];
        this.pathMeasure = new PathMeasure();
    }

    @Override
    public final Object getValue(AnimationKeyframe keyframe, float keyframeProgress) {
        PathFrame pathKeyframe = (PathFrame)keyframe;
        Path path = pathKeyframe.path;

        // A keyframe without a path returns its start value unchanged.
        if (path == null) {
            return (PointF)keyframe.startValue;
        } else {
            PointF pointToPropagate;
            if (this.valueCallback != null) {

                pointToPropagate =
                        (PointF)this.valueCallback.provideValue(
                                pathKeyframe.startFrame,
                                pathKeyframe.endFrame,
                                (PointF)pathKeyframe.startValue,
                                (PointF)pathKeyframe.endValue,
                                this.linearProgress(),
                                keyframeProgress,
                                this.progress);
                // When the callback returns null, the point is computed from the path instead.
                if (pointToPropagate != null) {
                    return (Object)pointToPropagate;
                }
            }

            PathFrame lastKeyframeRef = this.lastKeyframe;
            PathMeasure pathMeasureRef = this.pathMeasure;
            // Keyframes are compared by reference, so setPath runs only when a different keyframe
            // object arrives.
            if (lastKeyframeRef != pathKeyframe) {
                pathMeasureRef.setPath(path, false);
                lastKeyframe = pathKeyframe;

            }

            float totalLength = pathMeasureRef.getLength();
            float[] pos = this.position;
            // Example: progress 0.25 on a path of length 200 samples the point at distance 50.
            keyframeProgress *= totalLength;
            pathMeasureRef.getPosTan(keyframeProgress, pos, null);
            pointToPropagate = this.point;
            pointToPropagate.set(pos[0], pos[1]);
            return pointToPropagate;
        }
    }
}
