/*
 * Animates a vector of floats through timed keyframes over a fixed duration in milliseconds.
 * sample and getVelocity clamp the play time. They then either read a spline built by updateSpline
 * from one row of values per keyframe, or fall back to eased linear interpolation between the two
 * keyframes around that time. findSegmentIndex and getTimeAt turn a time into a segment and an
 * eased position within it. Computed results are written into two reused snapshots, baseline for
 * values and output for velocities, so a caller must read a result before the next call of the
 * same kind.
 */
package unnamed;

public final class SplineCurve implements Curve {
    /**
     * Keyframe times in milliseconds. findSegmentIndex binary-searches these values, so they must
     * be ascending.
     */
    public final IntList times;
    /**
     * Keyframe entries keyed by millisecond time. An entry may carry its own values and easing.
     */
    public final IntObjectMap keyframes;
    public final int duration;
    /**
     * Used for any segment whose start keyframe has no entry or no easing.
     */
    public final FloatTransform defaultEasing;
    public int[] indices;
    /**
     * Keyframe times in seconds, the unit the spline segments and getTimeAt work in.
     */
    public float[] timesSeconds;
    /**
     * Pair-wise scratch space for sample. updateSpline sizes it to the even coordinate count.
     */
    public float[] scratchA;
    /**
     * Used by getVelocity instead of scratchA, so reading a velocity does not overwrite a sampled
     * value.
     */
    public float[] scratchB;
    /**
     * EMPTY_BUCKET is the no-spline marker. sample and getVelocity take the linear path while it
     * is set.
     */
    public Bucket spline;
    public ItemSnapshot baseline;
    public ItemSnapshot output;
    /**
     * The start and end snapshots the current rows were built from. They are compared with isSame
     * to skip rebuilds.
     */
    public ItemSnapshot lastStart;
    public ItemSnapshot lastEnd;

    public SplineCurve(IntList times, IntObjectMap keyframes, int duration, FloatTransform defaultEasing) {
        this.times = times;
        this.keyframes = keyframes;
        this.duration = duration;
        this.defaultEasing = defaultEasing;
        this.indices = CurveConstants.EMPTY_INTS;
        this.scratchA = CurveConstants.EMPTY_FLOATS;
        this.scratchB = CurveConstants.EMPTY_FLOATS;
        this.timesSeconds = CurveConstants.EMPTY_FLOATS;
        this.spline = CurveConstants.EMPTY_BUCKET;
    }

    /**
     * Prepares the state that sample and getVelocity read. The first call stores what copy()
     * returns for the initial value and velocity as the result snapshots, and builds the
     * per-keyframe seconds and mode arrays. These are never rebuilt later. Later calls rebuild the
     * rows unless the same start and end snapshots were used last time.
     */
    public final void updateSpline(ItemSnapshot initialValue, ItemSnapshot targetValue, ItemSnapshot initialVelocity) {
        boolean hasSpline = this.spline != CurveConstants.EMPTY_BUCKET;
        IntObjectMap keyframes = this.keyframes;
        if (this.baseline == null) {
            this.baseline = initialValue.copy();
            this.output = initialVelocity.copy();
            float[] seconds = new float[this.times.size];
            for (int i = 0; i < seconds.length; i++) {
                // For example, a keyframe at 250 ms becomes 0.25 s.
                seconds[i] = this.times.get(i) / 1000.0F;
            }
            this.timesSeconds = seconds;
            int[] modes = new int[this.times.size];
            for (int i = 0; i < modes.length; i++) {
                KeyframeEntry keyframeEntry = (KeyframeEntry) keyframes.get(this.times.get(i));
                modes[i] = 0;
            }
            this.indices = modes;
        }
        if (!hasSpline || (this.spline != CurveConstants.EMPTY_BUCKET && CommonUtils.isSame(this.lastStart, initialValue) && CommonUtils.isSame(this.lastEnd, targetValue))) {
            return;
        }
        // Stored before building, so a later call with the same pair stops at the cache check.
        this.lastStart = initialValue;
        this.lastEnd = targetValue;
        // rounded up to an even number of coordinates
        int size = (initialValue.size() % 2) + initialValue.size();
        this.scratchA = new float[size];
        this.scratchB = new float[size];
        // One row of coordinates per keyframe time, in the same order as times and timesSeconds.
        float[][] values = new float[this.times.size][];
        for (int i = 0; i < values.length; i++) {
            int time = this.times.get(i);
            KeyframeEntry keyframeEntry = (KeyframeEntry) keyframes.get(time);
            float[] row;
            // An implicit start or end keyframe takes its row from initialValue or targetValue.
            // Any other time must have an entry in keyframes, because its values are read
            // directly.
            if (time == 0 && keyframeEntry == null) {
                row = new float[size];
                for (int j = 0; j < size; j++) {
                    row[j] = initialValue.get(j);
                }
            } else if (time == this.duration && keyframeEntry == null) {
                row = new float[size];
                for (int j = 0; j < size; j++) {
                    row[j] = targetValue.get(j);
                }
            } else {
                ItemSnapshot keyframeValues = keyframeEntry.values;
                row = new float[size];
                for (int j = 0; j < size; j++) {
                    row[j] = keyframeValues.get(j);
                }
            }
            values[i] = row;
        }
        this.spline = new Bucket(this.indices, this.timesSeconds, values);
    }

    /**
     * Maps a millisecond time within segment index to eased seconds, or to the eased fraction
     * alone when fractionOnly is set. The fraction is (time - segmentStart) / segment length,
     * passed through the start keyframe's easing or defaultEasing. For example, with keyframes at
     * 0 and 500 ms, time 250 and an easing that returns its input, the fraction is 0.5 and the
     * result is (500 * 0.5 + 0) / 1000 = 0.25 s. An index at or past the last keyframe, or a time
     * equal to the segment start, skips easing.
     */
    public final float getTimeAt(int index, int time, boolean fractionOnly) {
        float value;
        if (index >= this.times.size - 1) {
            value = time;
        } else {
            int segmentStart = this.times.get(index);
            int segmentEnd = this.times.get(index + 1);
            if (time != segmentStart) {
                int length = segmentEnd - segmentStart;
                KeyframeEntry keyframeEntry = (KeyframeEntry) this.keyframes.get(segmentStart);
                FloatTransform easing;
                if (keyframeEntry == null || (easing = keyframeEntry.easing) == null) {
                    easing = this.defaultEasing;
                }
                float span = length;
                float transformed = easing.transform((time - segmentStart) / span);
                if (fractionOnly) {
                    return transformed;
                }
                return (span * transformed + segmentStart) / 1000.0F;
            }
            value = segmentStart;
        }
        return value / 1000.0F;
    }

    @Override
    public final int getDuration() {
        return this.duration;
    }

    @Override
    public final int getStartIndex() {
        return 0;
    }

    /**
     * Returns the index of the keyframe time equal to time, or else of the last keyframe time
     * before it. On a miss the search gives -(insertion point) - 1, which becomes insertion point
     * - 1. For example, with times 0, 500 and 1000 and time 700, low ends at 2 and result at -3,
     * so the method returns 1. A time before the first keyframe returns -1 unchanged.
     */
    public final int findSegmentIndex(int time) {
        IntList intList = this.times;
        int size = intList.size;
        int result = 0;
        if (size > 0) {
            int low = 0;
            int high = size - 1;
            while (true) {
                if (low > high) {
                    result = (-low) - 1;
                    break;
                }
                int mid = (low + high) >>> 1;
                int value = intList.values[mid];
                if (value < time) {
                    low = mid + 1;
                } else if (value > time) {
                    high = mid - 1;
                } else {
                    result = mid;
                    break;
                }
            }
        } else {
            // An empty times list is handed to MultiFunctionAdapter.throwIndexOutOfBounds instead
            // of being searched.
            MultiFunctionAdapter.throwIndexOutOfBounds("");
        }
        if (result < -1) {
            return -(result + 2);
        }
        return result;
    }

    /**
     * Returns the animated value at playTimeNanos. Exact keyframe hits and the two ends return
     * existing snapshots directly. Only times in between write into baseline.
     */
    @Override
    public final ItemSnapshot sample(long playTimeNanos, ItemSnapshot initialValue, ItemSnapshot targetValue, ItemSnapshot initialVelocity) {
        ItemSnapshot startValue = initialValue;
        ItemSnapshot endValue = targetValue;
        long playTimeMillis = playTimeNanos / 1000000L;
        int[] emptyInts = CurveConstants.EMPTY_INTS;
        int duration = this.duration;
        // The time is clamped to 0..duration. For example, with duration 1000, 1.5e9 ns becomes
        // 1500 ms and then 1000.
        int time = (int) (playTimeMillis < 0 ? 0L : playTimeMillis <= ((long) duration) ? playTimeMillis : duration);
        IntObjectMap keyframes = this.keyframes;
        // A keyframe exactly at this millisecond takes priority over the boundary checks, even at
        // 0 or at duration.
        KeyframeEntry keyframeEntry = (KeyframeEntry) keyframes.get(time);
        if (keyframeEntry != null) {
            return keyframeEntry.values;
        }
        if (time >= duration) {
            return targetValue;
        }
        if (time <= 0) {
            return initialValue;
        }
        // This must run before baseline is read, because the first call is what creates it.
        updateSpline(initialValue, targetValue, initialVelocity);
        ItemSnapshot result = this.baseline;
        if (this.spline != CurveConstants.EMPTY_BUCKET) {
            // Eased time in seconds, to match the time unit of the segments.
            float timeAt = getTimeAt(findSegmentIndex(time), time, false);
            float[] scratch = this.scratchA;
            SplineSegment[][] segments = (SplineSegment[][]) this.spline.segments;
            int row = segments.length - 1;
            float boundary = segments[0][0].startTime;
            float endTime = segments[row][0].endTime;
            int length = scratch.length;
            if (!(timeAt < boundary) && !(timeAt > endTime)) {
                int segmentCount = segments.length;
                boolean found = false;
                // Each row i holds one segment per coordinate pair. k indexes that segment while j
                // steps two floats at a time. The first row in which some pair's segment end
                // covers timeAt ends the search.
                for (int i = 0; i < segmentCount; i++) {
                    int j = 0;
                    int k = 0;
                    while (j < length - 1) {
                        SplineSegment segment = segments[i][k];
                        if (timeAt <= segment.endTime) {
                            // A constant segment goes through FloatMath.scaleAndOffsetFloat with
                            // its start, its tangent and the normalized position (timeAt -
                            // startTime) * invDuration. Other segments are evaluated at timeAt and
                            // then read back.
                            if (segment.isConstant) {
                                float startTime = segment.startTime;
                                float invDuration = segment.invDuration;
                                float xTangent = segment.xTangent;
                                scratch[j] = FloatMath.scaleAndOffsetFloat(segment.xStart, xTangent, (timeAt - startTime) * invDuration, xTangent);
                                float yTangent = segment.yTangent;
                                scratch[j + 1] = FloatMath.scaleAndOffsetFloat(segment.yStart, yTangent, (timeAt - startTime) * invDuration, yTangent);
                            } else {
                                segment.evaluate(timeAt);
                                float startX = segment.startX;
                                scratch[j] = segment.xCoeff * segment.xScale + startX;
                                float startY = segment.startY;
                                scratch[j + 1] = segment.yCoeff * segment.yScale + startY;
                            }
                            found = true;
                        }
                        j += 2;
                        k++;
                    }
                    if (found) {
                        break;
                    }
                }
            } else {
                // outside the spline: extrapolate linearly from the nearest end
                if (timeAt > endTime) {
                    boundary = endTime;
                } else {
                    row = 0;
                }
                // The offset is negative before the start and positive after the end. For example,
                // for a non-constant segment 0.2 s past the end, 0.2 * getX() is added to the
                // value at the end.
                float offset = timeAt - boundary;
                int j = 0;
                int k = 0;
                while (j < length - 1) {
                    SplineSegment segment = segments[row][k];
                    boolean isConstant = segment.isConstant;
                    float startY = segment.startY;
                    float startX = segment.startX;
                    if (isConstant) {
                        float startTime = segment.startTime;
                        float invDuration = segment.invDuration;
                        float xTangent = segment.xTangent;
                        scratch[j] = startX * offset + FloatMath.scaleAndOffsetFloat(segment.xStart, xTangent, (boundary - startTime) * invDuration, xTangent);
                        float yTangent = segment.yTangent;
                        scratch[j + 1] = startY * offset + FloatMath.scaleAndOffsetFloat(segment.yStart, yTangent, (boundary - startTime) * invDuration, yTangent);
                    } else {
                        segment.evaluate(boundary);
                        float x = segment.xCoeff * segment.xScale + startX;
                        scratch[j] = segment.getX() * offset + x;
                        float y = segment.yCoeff * segment.yScale + startY;
                        scratch[j + 1] = segment.getY() * offset + y;
                    }
                    j += 2;
                    k++;
                }
            }
            // Copies the scratch floats into baseline by index.
            int count = scratch.length;
            for (int i = 0; i < count; i++) {
                result.set(scratch[i], i);
            }
        } else {
            // Linear path: blends the values at the segment's two keyframes by the eased fraction.
            int segmentIndex = findSegmentIndex(time);
            float fraction = getTimeAt(segmentIndex, time, true);
            IntList times = this.times;
            KeyframeEntry startEntry = (KeyframeEntry) keyframes.get(times.get(segmentIndex));
            // A missing start entry or missing values keeps initialValue, and a missing end entry
            // or missing values falls back to targetValue.
            if (startEntry != null) {
                ItemSnapshot values = startEntry.values;
                if (values != null) {
                    startValue = values;
                }
            }
            KeyframeEntry endEntry = (KeyframeEntry) keyframes.get(times.get(segmentIndex + 1));
            ItemSnapshot endValues;
            if (endEntry == null || (endValues = endEntry.values) == null) {
                endValues = endValue;
            }
            int size = result.size();
            for (int i = 0; i < size; i++) {
                float from = startValue.get(i);
                // For example, with fraction 0.25, a start of 10 and an end of 30, the result is
                // 30 * 0.25 + 0.75 * 10 = 15.
                result.set(endValues.get(i) * fraction + (1.0F - fraction) * from, i);
            }
        }
        return result;
    }

    /**
     * Returns the rate of change per second at playTimeNanos, written into output.
     */
    @Override
    public final ItemSnapshot getVelocity(long playTimeNanos, ItemSnapshot initialValue, ItemSnapshot targetValue, ItemSnapshot initialVelocity) {
        long playTimeMillis = playTimeNanos / 1000000L;
        int[] emptyInts = CurveConstants.EMPTY_INTS;
        int duration = this.duration;
        if (playTimeMillis < 0) {
            playTimeMillis = 0;
        }
        // Uses the same 0..duration clamp as sample.
        int time = (int) (playTimeMillis <= ((long) duration) ? playTimeMillis : duration);
        if (time < 0) {
            return initialVelocity;
        }
        // This call also creates output on the first use.
        updateSpline(initialValue, targetValue, initialVelocity);
        ItemSnapshot result = this.output;
        if (this.spline != CurveConstants.EMPTY_BUCKET) {
            float timeAt = getTimeAt(findSegmentIndex(time), time, false);
            float[] scratch = this.scratchB;
            SplineSegment[][] segments = (SplineSegment[][]) this.spline.segments;
            float startTime = segments[0][0].startTime;
            float endTime = segments[segments.length - 1][0].endTime;
            // Unlike sample, times outside the spline's range are clamped to it instead of being
            // extrapolated.
            if (timeAt < startTime) {
                timeAt = startTime;
            }
            if (timeAt > endTime) {
                timeAt = endTime;
            }
            int length = scratch.length;
            int segmentCount = segments.length;
            boolean found = false;
            for (int i = 0; i < segmentCount; i++) {
                int j = 0;
                int k = 0;
                while (j < length - 1) {
                    SplineSegment segment = segments[i][k];
                    if (timeAt <= segment.endTime) {
                        // A constant segment reports its stored startX and startY as the pair's
                        // velocity. Other segments report getX and getY after being evaluated at
                        // timeAt.
                        if (segment.isConstant) {
                            scratch[j] = segment.startX;
                            scratch[j + 1] = segment.startY;
                        } else {
                            segment.evaluate(timeAt);
                            scratch[j] = segment.getX();
                            scratch[j + 1] = segment.getY();
                        }
                        found = true;
                    }
                    j += 2;
                    k++;
                }
                if (found) {
                    break;
                }
            }
            for (int i = 0; i < scratch.length; i++) {
                result.set(scratch[i], i);
            }
        } else {
            // difference between the values one millisecond apart
            ItemSnapshot previous = sample((time - 1L) * 1000000L, initialValue, targetValue, initialVelocity).copy();
            ItemSnapshot current = sample(time * 1000000L, initialValue, targetValue, initialVelocity);
            int size = previous.size();
            for (int i = 0; i < size; i++) {
                // For example, a change from 10.00 to 10.02 over 1 ms gives 0.02 * 1000 = 20 per
                // second. At time 0 the -1 ms sample clamps to 0, so both samples match and the
                // velocity is 0.
                result.set((current.get(i) - previous.get(i)) * 1000.0F, i);
            }
        }
        return result;
    }
}
