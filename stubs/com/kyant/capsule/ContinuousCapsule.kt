// Stand-in for com.kyant.capsule.ContinuousCapsule (the capsule library, not served by the
// registry: asked io.github.kyant0:capsule:2.1.1 and capsule-android:2.1.1). A capsule shape whose
// ends are half circles, drawn here with Compose's RoundedCornerShape(50%); the real one blends the
// curvature continuously into the straight sides.
package com.kyant.capsule

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

object ContinuousCapsule : Shape by RoundedCornerShape(percent = 50)
