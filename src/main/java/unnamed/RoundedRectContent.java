/*
 * Produces the outline Path of an animated rectangle with optional rounded corners, driven by
 * position, size and corner-radius keyframe animations that are registered on the layer. Any
 * change in an animation or a collected trim path calls onValueChanged, which clears pathDirty and
 * invalidates the drawable. The next getPath rebuilds the path once and then returns the cached
 * path until the next change. setContents wires in preceding trim paths and an optional corner
 * override, and addValueCallback replaces individual animated properties.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class RoundedRectContent implements ValueChangeListener, KeyPathContent, PathSource {

    public final Path path = new Path();
    public final RectF rect = new RectF();
    public final SceneDrawable drawable;
    public final KeyframeAnimation positionAnimation;
    public final KeyframeAnimation sizeAnimation;
    public final FloatKeyframeAnimation cornerRadiusAnimation;
    /**
     * Collects the trim paths found by setContents; the finished path is handed to it through
     * addToPath before it is cached.
     */
    public final MaskCompiler fillPaint;
    public final String name;
    public final boolean hidden;
    /**
     * True once the path matches the current values: getPath reuses the path while this is set,
     * and onValueChanged clears it.
     */
    public boolean pathDirty;
    /**
     * Corner radius taken from a preceding RoundCornersContent; it is consulted only when this
     * shape's own radius is zero.
     */
    public KeyframeAnimation cornerRadiusOverride;

    public RoundedRectContent(SceneDrawable drawable, AnimationLayer layer, RectangleShape roundedRectangle) {
        this.fillPaint = new MaskCompiler(1);
        this.cornerRadiusOverride = null;
        this.name = roundedRectangle.name;
        this.hidden = roundedRectangle.hidden;
        this.drawable = drawable;
        this.positionAnimation = roundedRectangle.position.createAnimation();
        this.sizeAnimation = ((PointValue) roundedRectangle.size).createAnimation();
    
        KeyframeAnimation cornerRadiusAnimation = roundedRectangle.cornerRadius.createAnimation();
    	this.cornerRadiusAnimation = (FloatKeyframeAnimation) cornerRadiusAnimation;
        // Each animation is added to the layer and observed by this object, so a change in any of
        // them forces the path to be rebuilt.
        layer.addAnimation(this.positionAnimation);
        layer.addAnimation(this.sizeAnimation);
        layer.addAnimation(cornerRadiusAnimation);
        this.positionAnimation.addListener(this);
        this.sizeAnimation.addListener(this);
        cornerRadiusAnimation.addListener(this);
    }


    @Override
    public final void onValueChanged() {
        // Forces the next getPath to rebuild the path and asks the drawable to redraw.
        this.pathDirty = false;
        this.drawable.invalidateSelf();
    }

    
    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        for(int i = 0; i < contentsBefore.size(); ++i) {
            ContentItem content = (ContentItem)contentsBefore.get(i);
            if(content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent)content;
                // Only trim paths of type 1 are collected, and each one also notifies this object
                // when it changes.
                if(trimPath.type == 1) {
                    this.fillPaint.items.add(trimPath);
                    trimPath.addListener(this);
                }
            } else if(content instanceof RoundCornersContent) {
                // If the list holds several RoundCornersContent items, the last one replaces the
                // earlier ones.
                this.cornerRadiusOverride = ((RoundCornersContent)content).cornerRadius;
            }
        }

    }

    @Override
    public final void addValueCallback(ProtoBuilder callback, Object property) {
        // Properties are matched by identity against the PropertyKeys constants; any other
        // property is ignored.
        if(property == PropertyKeys.SIZE) {
            this.sizeAnimation.setValueCallback(callback);
        } else if(property == PropertyKeys.POSITION) {
            this.positionAnimation.setValueCallback(callback);
        } else if(property == PropertyKeys.CORNER_RADIUS) {
            this.cornerRadiusAnimation.setValueCallback(callback);
        }

    }

    @Override
    public final Path getPath() {
        if(this.pathDirty) {
            return this.path;
        } else {
            this.path.reset();
            // A hidden shape yields the reset, empty path, which is still marked as built.
            if(this.hidden) {
                this.pathDirty = true;
                return this.path;
            } else {
                PointF size = (PointF)this.sizeAnimation.getValue();
                float halfWidth = size.x / 2.0F;
                float halfHeight = size.y / 2.0F;
                float radius;
                if(this.cornerRadiusAnimation == null) {
                    radius = 0.0F;
                } else {
                    radius = this.cornerRadiusAnimation.getFloatValue();
                }

                // The override applies only when this shape's own radius is zero, and it is capped
                // at the smaller half-dimension.
                if(radius == 0.0F && this.cornerRadiusOverride != null) {
                    radius = Math.min(((Float)this.cornerRadiusOverride.getValue()).floatValue(), Math.min(halfWidth, halfHeight));
                }

                // The radius is clamped so the two arcs on one side never overlap. For example, a
                // size of 100x40 gives halves of 50 and 20, so a radius of 30 becomes 20.
                float maxRadius = Math.min(halfWidth, halfHeight);
                if(radius > maxRadius) {
                    radius = maxRadius;
                }

                PointF position = (PointF)this.positionAnimation.getValue();
                // The trace starts on the right edge just below the top-right corner and runs
                // clockwise in screen coordinates. It goes down the right edge, through the
                // bottom-right arc from 0 degrees, along the bottom edge, and so on. Each arc
                // sweeps 90 degrees inside a box of 2r by 2r.
                this.path.moveTo(position.x + halfWidth, position.y - halfHeight + radius);
                this.path.lineTo(position.x + halfWidth, position.y + halfHeight - radius);
                if(radius > 0.0F) {
                    // Box for the bottom-right arc. For example, a centre of (0,0), halves of 50
                    // and 20 and a radius of 10 give the box (30,0)-(50,20).
                    this.rect.set(position.x + halfWidth - 2.0F * radius, position.y + halfHeight - 2.0F * radius, position.x + halfWidth, position.y + halfHeight);
                    this.path.arcTo(this.rect, 0.0F, 90.0F, false);
                }

                this.path.lineTo(position.x - halfWidth + radius, position.y + halfHeight);
                if(radius > 0.0F) {
                    this.rect.set(position.x - halfWidth, position.y + halfHeight - 2.0F * radius, position.x - halfWidth + 2.0F * radius, position.y + halfHeight);
                    this.path.arcTo(this.rect, 90.0F, 90.0F, false);
                }

                this.path.lineTo(position.x - halfWidth, position.y - halfHeight + radius);
                if(radius > 0.0F) {
                    this.rect.set(position.x - halfWidth, position.y - halfHeight, position.x - halfWidth + 2.0F * radius, position.y - halfHeight + 2.0F * radius);
                    this.path.arcTo(this.rect, 180.0F, 90.0F, false);
                }

                this.path.lineTo(position.x + halfWidth - radius, position.y - halfHeight);
                if(radius > 0.0F) {
                    this.rect.set(position.x + halfWidth - 2.0F * radius, position.y - halfHeight, position.x + halfWidth, position.y - halfHeight + 2.0F * radius);
                    this.path.arcTo(this.rect, 270.0F, 90.0F, false);
                }

                this.path.close();
                // The trim paths collected in setContents are applied before the path is marked as
                // built.
                this.fillPaint.addToPath(this.path);
                this.pathDirty = true;
                return this.path;
            }
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        // Matching against the key path is delegated to the shared helper, with this content as
        // the target.
        MathHelper.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
