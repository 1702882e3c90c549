/*
 * Pairs a view with its SkeletonConfig. The constructor is package-private, so code outside the
 * skeleton package goes through Builder, whose build rejects a missing part.
 */
package skeleton;

import android.view.View;

/**
 * 一个要盖上骨架的视图及其外观。
 */
public class SkeletonRequest {
    public final View target;
    public final SkeletonConfig config;

    SkeletonRequest(View target, SkeletonConfig config) {
        this.target = target;
        this.config = config;
    }

    /**
     * The builder keeps its values after build, so it can produce several requests, or one per
     * changed target.
     */
    public static class Builder {
        private View target;
        private SkeletonConfig config;

        public Builder target(View target) {
            this.target = target;
            return this;
        }

        public Builder config(SkeletonConfig config) {
            this.config = config;
            return this;
        }

        public SkeletonRequest build() {
            // Throws rather than returning a half-filled request; for example, calling build
            // without ever calling config() fails here.
            if (target == null || config == null) {
                throw new IllegalStateException("SkeletonRequest needs a target and a config");
            }
            return new SkeletonRequest(target, config);
        }
    }
}
