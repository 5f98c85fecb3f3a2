package qualatra.animation.content;

import qualatra.keyframe.BaseAnimation;
import qualatra.layer.AnimationLayer;
import qualatra.model.ShapeTrim;

import java.util.ArrayList;
import java.util.List;

/**
 * Trim settings of a shape. Start, end and offset are each an animation, and any change in one of
 * them is passed on to every listener added through addListener.
 */
public class TrimPathContent implements Content, BaseAnimation.AnimationListener{
    public final String name;
    public final boolean hidden;
    public final List<BaseAnimation.AnimationListener> listeners = new ArrayList<>();
    public final ShapeTrim.TrimType type;
    public final BaseAnimation<?, Float> offsetAnimation;
    public final BaseAnimation<?, Float> startAnimation;
    public final BaseAnimation<?, Float> endAnimation;

    public TrimPathContent(AnimationLayer layer, ShapeTrim trimPath) {
        name = trimPath.getName();
        hidden = trimPath.isHidden();
        type = trimPath.getType();
        startAnimation = trimPath.getStart().createAnimation();
        endAnimation = trimPath.getEnd().createAnimation();
        offsetAnimation = trimPath.getOffset().createAnimation();
        // Each animation is added to the layer and then listened to here, so a change in any of
        // the three reaches onValueChanged.
        layer.addAnimation(startAnimation);
        layer.addAnimation(endAnimation);
        layer.addAnimation(offsetAnimation);
        startAnimation.addUpdateListener(this);
        endAnimation.addUpdateListener(this);
        offsetAnimation.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        // Indexed loop that rereads size on every pass, so a listener added during notification is
        // also called in this round.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    /**
     * Neighbouring contents are ignored and nothing is kept from them.
     */
    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }

    public ShapeTrim.TrimType getType() {
        return type;
    }

    public void addListener(BaseAnimation.AnimationListener listener) {
        listeners.add(listener);
    }

    public boolean isHidden() {
        return hidden;
    }

    public BaseAnimation<?, Float> getEndAnimation() {
        return endAnimation;
    }

    public BaseAnimation<?, Float> getOffsetAnimation() {
        return offsetAnimation;
    }

    public BaseAnimation<?, Float> getStartAnimation() {
        return startAnimation;
    }
}
