/*
 * Supplies an android.graphics.Path built from an animated shape, with trim paths applied, and
 * caches it until something changes. The constructor registers the shape animation with the host
 * and listens to it. setContents picks up trim paths and shape modifiers from the preceding
 * contents. getPath rebuilds only while pathValid is false. A change from the animation or from
 * any trim path clears that flag and redraws the drawable.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class PathContent implements PathSource, AnimationListener {

    public final Path path;
    public final MaskCompiler trimPath;
    public final boolean hidden;
    public final CompositionDrawable drawable;
    public final ShapeKeyframeAnimation pathAnimation;
    public boolean pathValid;

    public PathContent(CompositionDrawable drawable, LayerHost host, ShapePathData data) {
        this.path = new Path();
        this.trimPath = new MaskCompiler(1);
        // Throws NullPointerException at once when data is null, before any field is set.
        data.getClass();
        this.hidden = data.hidden;
        this.drawable = drawable;
        ShapeKeyframeAnimation pathAnimation = new ShapeKeyframeAnimation((List) data.shape.keyframes);
        this.pathAnimation = pathAnimation;
        host.addAnimation(pathAnimation);
        pathAnimation.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        // Clearing the flag makes the next getPath rebuild; invalidateSelf asks for a redraw that
        // will call it.
        pathValid = false;
        drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        List shapes = null;
        // The list must be an ArrayList; the casts fail on any other List.
        for (int i = 0; i < ((ArrayList) contentsBefore).size(); i++) {
            Content content = (Content) ((ArrayList) contentsBefore).get(i);
            // Only trim paths of type 1 are applied to this path; other types are ignored here.
            if (content instanceof TrimPathContent && ((TrimPathContent) content).type == 1) {
                TrimPathContent trimPath = (TrimPathContent) content;
                this.trimPath.items.add(trimPath);
                // Listening to the trim path makes its changes invalidate the cached path.
                trimPath.addListener(this);
            } else if (content instanceof ShapeModifierContent) {
                if (shapes == null) {
                    shapes = new ArrayList();
                }
                shapes.add((ShapeModifierContent) content);
            }
        }
        // Replaces any earlier list, with null when the contents hold no shape modifier.
        pathAnimation.shapeModifiers = shapes;
    }

    @Override
    public final Path getPath() {
        if (pathValid) {
            return path;
        }
        path.reset();
        if (hidden) {
            // A hidden shape caches an empty path.
            pathValid = true;
            return path;
        }
        Path shapePath = (Path) pathAnimation.getValue();
        // With no animated value, the empty path is returned but pathValid stays false, so the
        // next call tries again.
        if (shapePath == null) {
            return path;
        }
        path.set(shapePath);
        path.setFillType(Path.FillType.EVEN_ODD);
        // Trimming runs after the shape is copied, so it acts on the current frame's path.
        trimPath.addToPath(path);
        pathValid = true;
        return path;
    }
}
