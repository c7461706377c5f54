/*
 * Suspend lambda with two behaviours chosen by mode. In mode 0 it turns timestamped samples into
 * an 80-value waveform: a histogram of timestamps over the waveformBucket span, smoothed and
 * divided by the peak so no value exceeds 1. In mode 1 it calls update on the receiver scope's
 * target with waveformBucket. create copies mode and data into a fresh instance, and invoke runs
 * that instance at once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.ArraysKt;

public final class WaveformBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
  // 0 builds the waveform from the samples, 1 forwards the position to the receiver
  public final int mode;
  public final long waveformBucket;
  /**
   * Holds the sample list in mode 0 and, in mode 1, the receiver scope stored by create.
   */
  public Object waveformBuilder;

  public WaveformBuilder(long waveformBucket, Continuation completion) {
    super(2, completion);
    mode = 1;
    this.waveformBucket = waveformBucket;
  }

  public WaveformBuilder(List samples, long waveformBucket, Continuation completion) {
    super(2, completion);
    mode = 0;
    waveformBuilder = samples;
    this.waveformBucket = waveformBucket;
  }

  @Override
  public final Continuation create(Object rawc, Continuation completion) {
    switch (mode) {
      case 0:
        // The mode-0 copy keeps the samples and ignores the receiver argument.
        return new WaveformBuilder((List) this.waveformBuilder, this.waveformBucket, completion);
      default:
        {
          final var instance = new WaveformBuilder(this.waveformBucket, completion);
          instance.waveformBuilder = rawc;
          return instance;
        }
    }
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    switch (mode) {
      case 0:
        return ((WaveformBuilder) create((CoroutineScope) scope, (Continuation) continuation))
            .invokeSuspend(UnitValue.INSTANCE);
      default:
        {
          ((WaveformBuilder) create((ReceiverScope) scope, (Continuation) continuation))
              .invokeSuspend(UnitValue.INSTANCE);
          // Mode 1 always yields Unit; mode 0 returns the list from invokeSuspend.
          return UnitValue.INSTANCE;
        }
    }
  }

  @Override
  public final Object invokeSuspend(Object rawO0) {
    switch (mode) {
      case 0:
        {
          ConverterUtils.rethrowIfFailed(rawO0);
          List samples = (List) this.waveformBuilder;
          float[] buckets = new float[80];
          boolean empty = samples.isEmpty();
          // Empty samples or a non-positive span give 80 zeros instead of dividing by zero.
          if (!empty && this.waveformBucket > 0L) {
            for (Object obj : samples) {
              // Each timestamp goes to a bucket by its fraction of the span: span 1000 and
              // timestamp 250 give 0.25 * 80 = 20; timestamp 1000 gives 80, coerced to 79, and a
              // negative one gives 0.
              final float fraction = (float) ((Timestamped) obj).timestamp / this.waveformBucket;
              float scaled = fraction * 80.0f;
              int index = MathUtils.coerceInInt((int) scaled, 0, 79);
              buckets[index] = buckets[index] + 1.0f;
            }

            float peak = buckets[0];
            int position = 1;
            while (true) {
              peak = Math.max(peak, buckets[position]);
              if (position == 79) {
                break;
              }
              position++;
            }

            if (peak <= 0.0f) {
              return ArraysKt.toList(buckets);
            } else {
              List result = new ArrayList(80);

              // Moving average over five neighbouring buckets, scaled by the peak
              for (int bucket = 0; bucket < 80; ++bucket) {
                float sum = 0.0f;
                int count = 0;

                for (int offset = -2; offset < 3; ++offset) {
                  int sampleIdx = bucket + offset;
                  if (sampleIdx >= 0 && sampleIdx < 80) {
                    sum += buckets[sampleIdx];
                    ++count;
                  }
                }

                // Edge buckets average fewer neighbours: bucket 0 uses buckets 0..2, so count is
                // 3. With buckets 19..23 = 0, 2, 4, 2, 0, bucket 21 averages to 1.6, and a peak of
                // 4 gives 0.4.
                float average = sum / count;
                float normalized = average / peak;
                result.add(normalized);
              }

              return result;
            }
          } else {
            List result = new ArrayList(80);

            for (int i = 0; i < 80; ++i) {
              Float zero = 0.0F;
              result.add(zero);
            }

            return result;
          }
        }
      default:
        {
          ConverterUtils.rethrowIfFailed(rawO0);
          TimelineTarget target = ((ReceiverScope) this.waveformBuilder).target;
          target.update(target.current, this.waveformBucket, 1);
          return UnitValue.INSTANCE;
        }
    }
  }
}
