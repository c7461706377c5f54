/*
 * Gathers static helpers for a settings and media UI. It holds colour maths (sRGB channel
 * decoding, 3×3 matrix products, L* to grey ARGB), shared spring specs and corner radii. It also
 * holds a one-dimensional focus search over a modifier-node tree and file-path root splitting.
 * Small utilities cover duration saturation, closing with a pending cause, JSON encoding and
 * handwriting fallback. Several composables for backup groups, item cards and an episode list
 * section with shimmer loading all emit layout nodes through the same composer pattern: compute
 * dirty bits, skip when unchanged, remember lambdas keyed on those bits, and register a restart
 * lambda. The focus functions call each other recursively: forward search descends before moving
 * to later siblings, and backward search descends before moving to earlier ones.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.inputmethod.HandwritingGesture;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.dokar.quickjs.binding.JsObject;
import com.lantatro.streama.R;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.UByteArray;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;

import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.basic.SnackbarHostState;
import top.yukonga.miuix.kmp.basic.SnackbarKt;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.overlay.OverlayDialogKt;
import top.yukonga.miuix.kmp.shapes.SmoothCapsuleShape;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import com.dokar.quickjs.converter.TypeConverters;
import kotlin.Unit;
import kotlin.jvm.internal.TypeReference;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.CollectionsKt;

/**
 * Serves only as a holder for static members; it has no instance state, and every field is
 * assigned once in the static initializer.
 */
public abstract class SettingsUiUtils {
   public static final int DefaultFlags = 0;
   public static final int ZeroValue = 0;
   public static final int DefaultMask;
   public static final float[][] ConeToXyzMatrix;
   public static final float[] D65WhitePoint;
   public static final float[][] SrgbToXyzMatrix;
   public static final float[][] XyzToConeMatrix;
   public static final im0 FastSpatialSpring;
   public static final im0 FastEffectsSpring;
   public static final im0 DefaultSpatialSpring;
   public static final im0 SlowSpatialSpring;
   public static final im0 SlowEffectsSpring;
   public static final StackTraceElement[] EmptyStackTrace;
   public static final is6 FullCornerShape;
   public static final float SmallRadius;
   public static final float LargeRadius;

   static {
      DefaultMask = 0;
      // Row-major 3×3 matrix meant for multiplyVector. Each row gives one output channel as a
      // weighted sum of the three input components.
      XyzToConeMatrix = new float[][]{{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};
      // Acts as the inverse of XyzToConeMatrix. For example, row 0 of that matrix times column 0
      // of this one gives 0.401288×1.8620678 + 0.650173×0.38752654 + 0.051461×0.0158415 ≈ 1.0.
      ConeToXyzMatrix = new float[][]{{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F},
            {-0.0158415F, -0.03412294F, 1.0499644F}};
      // White point scaled so its middle component is 100. lstarToArgb multiplies its relative x,
      // y and z by these three values.
      D65WhitePoint = new float[]{95.047F, 100.0F, 108.883F};
      // The middle row sums to 1.0 (0.2126 + 0.7152 + 0.0722), so an input of (1, 1, 1) yields a
      // middle output of exactly 1.0.
      SrgbToXyzMatrix = new float[][]{{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F},
            {0.01932141F, 0.11916382F, 0.9503448F}};
      // All five spring specs are built the same way: an integer key, false, and a block object.
      // The um0 block class is reused with arguments 3, 4 and 5 for the last three specs.
      lm0 fastSpatialBlock = new lm0(14);
      FastSpatialSpring = new im0(1827340901, false, fastSpatialBlock);
      qm0 fastEffectsBlock = new qm0(15);
      FastEffectsSpring = new im0(1130501035, false, fastEffectsBlock);
      um0 defaultSpatialBlock = new um0(3);
      DefaultSpatialSpring = new im0(956721061, false, defaultSpatialBlock);
      um0 slowSpatialBlock = new um0(4);
      SlowSpatialSpring = new im0(-766475698, false, slowSpatialBlock);
      um0 slowEffectsBlock = new um0(5);
      SlowEffectsSpring = new im0(-2023504523, false, slowEffectsBlock);
      // A shared zero-length array, so callers can use an empty stack trace without allocating one
      // each time.
      EmptyStackTrace = new StackTraceElement[0];
      FullCornerShape = is6.CornerFull;
      SmallRadius = 8.0F;
      LargeRadius = 24.0F;
   }

   /**
    * Reads the Configuration from the composer through the xe.a local. Masking uiMode with 0x30
    * keeps Android's night bits, and 32 (0x20) means night mode is on. For example, uiMode 0x21
    * gives 0x20 and so returns true. The composer must actually be a yk2.
    */
   public static final boolean isNightMode(vn0 composer) {
      cp0 localConfiguration = xe.a;
      return (((Configuration) ((yk2) composer).k(localConfiguration)).uiMode & 0x30) == 32;
   }

   /**
    * Appends a vq3 wrapping block after every element already in modifier. Its place in the chain
    * therefore follows the existing elements.
    */
   public static final Modifier appendDrawModifier(Modifier modifier, Function3 block) {
      return modifier.then(new vq3(block));
   }

   /**
    * Decodes one 0–255 sRGB channel to linear light and scales it to 0–100. Values up to 0.04045
    * use the linear segment and higher values use the 2.4 power curve. For example, 10 gives
    * 0.0392/12.92 × 100 ≈ 0.30, and 255 gives exactly 100.
    */
   public static float channelToLinearLuminance(int value) {
      float normalized = value / 255.0F;
      return (normalized <= 0.04045F
            ? normalized / 12.92F
            : (float) Math.pow((normalized + 0.055F) / 1.055F, 2.4000000953674316)) * 100.0F;
   }

   /**
    * Computes matrix × vector with matrix read row-major: result[i] = matrix[i][0]·x +
    * matrix[i][1]·y + matrix[i][2]·z. The getClass call makes a null vector fail at once. Both
    * arguments need at least three entries, and any further entries are ignored.
    */
   public static double[] multiplyVector(double[] vector, double[][] matrix) {
      vector.getClass();
      double x = vector[0];
      double[] row0 = matrix[0];
      double sum0 = row0[0] * x;
      double y = vector[1];
      double sum0y = row0[1] * y + sum0;
      double z = vector[2];
      double result0 = row0[2] * z + sum0y;
      double[] row1 = matrix[1];
      double sum1 = row1[0] * x;
      double sum1y = row1[1] * y + sum1;
      double result1 = row1[2] * z + sum1y;
      double[] row2 = matrix[2];
      double sum2 = x * row2[0];
      double sum2y = y * row2[1] + sum2;
      return new double[]{result0, result1, z * row2[2] + sum2y};
   }

   /**
    * Appends a uc2 wrapping block after the existing modifier elements, mirroring
    * appendDrawModifier.
    */
   public static final Modifier appendLayoutModifier(Modifier modifier, Function1 block) {
      return modifier.then(new uc2(block));
   }

   /**
    * When expand is set, range is first passed through lu8.h with layout, and the resulting value
    * drives both commands.
    */
   public static void applyPointerEvent(long range, tl layout, boolean expand, bz5 consumer) {
      if (expand) {
         range = lu8.h(range, layout);
      }
      int start;
      // The low 32 bits of range are used for both arguments of gq6, so the first command gets an
      // equal start and end.
      gq6 selection = new gq6(start = (int) (0xffffffffL & range), start);
      int end = io7.e(range);
      // Both commands reach consumer together in a single vo2, in this order: the gq6 selection
      // first, then the p81 built from io7.e(range).
      fv1[] commands = {selection, new p81(end, 0)};
      consumer.invoke(new vo2(commands));
   }

   // Collects the focusable children in focus order and searches them from last to first.
   public static final boolean searchChildrenReverse(zd2 focusTarget, fj onFound) {
      // Buffer of collected focus targets. It starts with 16 slots and, when full, grows to the
      // larger of count+1 and twice its length, so appends stay amortised constant.
      Object[] children = new zd2[16];
      // The node must be attached before its children are read. if3.b is given the message when it
      // is not.
      if (!focusTarget.getNode().isAttached()) {
         if3.b("visitChildren called on an unattached node");
      }
      // Explicit stack for a depth-first walk, so deep trees don't recurse. It starts with the
      // node's first child, or is seeded through kj3.i from the node itself when there is no
      // child.
      wq4 stack = new wq4(new fk4[16], 0);
      fk4 firstChild = focusTarget.getNode().getChild$ui();
      if (firstChild == null) {
         kj3.i(stack, focusTarget.getNode());
      } else {
         stack.b(firstChild);
      }
      int count = 0;
      while (true) {
         // stack.g is the current size, and l(size - 1) takes the top entry, so the most recently
         // pushed subtree is handled first.
         int size = stack.g;
         if (size == 0) {
            break;
         }
         size--;
         fk4 node = (fk4) stack.l(size);
         // Bit 0x400 of the aggregate kind set covers the whole subtree under a node. When it is
         // clear, the node's chain is not scanned here and kj3.i pushes from it instead.
         if ((node.getAggregateChildKindSet$ui() & 0x400) == 0) {
            kj3.i(stack, node);
            continue;
         }
         // Walks down the child chain to the first node whose own kind set has bit 0x400. The
         // break after the inner loop stops the walk there, so only the nearest focus targets are
         // collected. Deeper ones are reached later when each collected child is searched.
         for (; node != null; node = node.getChild$ui()) {
            if ((node.getKindSet$ui() & 0x400) != 0) {
               wq4 branches = null;
               while (node != null) {
                  if (node instanceof zd2) {
                     zd2 child = (zd2) node;
                     int newCount = count + 1;
                     if (children.length < newCount) {
                        int length = children.length;
                        Object[] grown = new Object[Math.max(newCount, length * 2)];
                        System.arraycopy(children, 0, grown, 0, length);
                        children = grown;
                     }
                     children[count] = child;
                     count = newCount;
                  } else if ((node.getKindSet$ui() & 0x400) != 0 && node instanceof i81) {
                     fk4 delegate = ((i81) node).getDelegate$ui();
                     int matches = 0;
                     for (; delegate != null; delegate = delegate.getChild$ui()) {
                        if ((delegate.getKindSet$ui() & 0x400) != 0) {
                           if (++matches == 1) {
                              node = delegate;
                           } else {
                              if (branches == null) {
                                 branches = new wq4(new fk4[16], 0);
                              }
                              if (node != null) {
                                 branches.b(node);
                                 node = null;
                              }
                              branches.b(delegate);
                           }
                        }
                     }
                     if (matches == 1) {
                        continue;
                     }
                  }
                  // Takes the next pending branch from kj3.j. branches is null when no delegate
                  // produced more than one match.
                  node = kj3.j(branches);
               }
               break;
            }
         }
      }
      // Only the first count slots are sorted, with the ce2.f comparator, so the order searched
      // below is that comparator's order rather than tree order.
      Arrays.sort(children, 0, count, ce2.f);
      int index = count - 1;
      if (index < children.length) {
         // Walks from the last sorted child to the first, which makes this the backward variant.
         // Each child accepted by rs2.m0 gets a full dispatchFocusSearch, and the first true
         // result ends the search.
         for (; index >= 0; index--) {
            zd2 child = (zd2) children[index];
            if (rs2.m0(child) && dispatchFocusSearch(child, onFound)) {
               return true;
            }
         }
      }
      return false;
   }

   // Collects the focusable children in focus order and searches them from first to last.
   public static final boolean searchChildrenForward(zd2 focusTarget, fj onFound) {
      // Collects the same nearest focus targets as searchChildrenReverse, with the same 16-slot
      // buffer, stack walk and delegate handling. Only the final loop direction and the recursive
      // call differ.
      Object[] children = new zd2[16];
      if (!focusTarget.getNode().isAttached()) {
         if3.b("visitChildren called on an unattached node");
      }
      wq4 stack = new wq4(new fk4[16], 0);
      fk4 firstChild = focusTarget.getNode().getChild$ui();
      if (firstChild == null) {
         kj3.i(stack, focusTarget.getNode());
      } else {
         stack.b(firstChild);
      }
      int count = 0;
      while (true) {
         int size = stack.g;
         if (size == 0) {
            break;
         }
         size--;
         fk4 node = (fk4) stack.l(size);
         if ((node.getAggregateChildKindSet$ui() & 0x400) == 0) {
            kj3.i(stack, node);
            continue;
         }
         for (; node != null; node = node.getChild$ui()) {
            if ((node.getKindSet$ui() & 0x400) != 0) {
               wq4 branches = null;
               while (node != null) {
                  if (node instanceof zd2) {
                     zd2 child = (zd2) node;
                     int newCount = count + 1;
                     if (children.length < newCount) {
                        int length = children.length;
                        Object[] grown = new Object[Math.max(newCount, length * 2)];
                        System.arraycopy(children, 0, grown, 0, length);
                        children = grown;
                     }
                     children[count] = child;
                     count = newCount;
                  } else if ((node.getKindSet$ui() & 0x400) != 0 && node instanceof i81) {
                     fk4 delegate = ((i81) node).getDelegate$ui();
                     int matches = 0;
                     for (; delegate != null; delegate = delegate.getChild$ui()) {
                        if ((delegate.getKindSet$ui() & 0x400) != 0) {
                           if (++matches == 1) {
                              node = delegate;
                           } else {
                              if (branches == null) {
                                 branches = new wq4(new fk4[16], 0);
                              }
                              if (node != null) {
                                 branches.b(node);
                                 node = null;
                              }
                              branches.b(delegate);
                           }
                        }
                     }
                     if (matches == 1) {
                        continue;
                     }
                  }
                  node = kj3.j(branches);
               }
               break;
            }
         }
      }
      // After sorting with ce2.f, children are tried from index 0 upward. Each child accepted by
      // rs2.m0 is searched with searchFocusDescendant, and the first true result stops the loop.
      Arrays.sort(children, 0, count, ce2.f);
      for (int index = 0; index < count; index++) {
         zd2 child = (zd2) children[index];
         if (rs2.m0(child) && searchFocusDescendant(child, onFound)) {
            return true;
         }
      }
      return false;
   }

   // One-dimensional search among the siblings after (direction 1) or before (direction 2) the focused child,
   // falling back to the parent itself when searching backwards.
   public static final boolean searchFocusInDirection(zd2 parent, zd2 focusedChild, int direction, fj onFound) {
      // Valid only when parent's state is vd2.ActiveParent. Any other state goes to the h.q call
      // at the end and returns false.
      if (parent.Z() == vd2.ActiveParent) {
         // The collection below repeats the child walk of searchChildrenReverse, so the focused
         // child and its siblings land in the same sorted order.
         Object[] children = new zd2[16];
         if (!parent.getNode().isAttached()) {
            if3.b("visitChildren called on an unattached node");
         }
         wq4 stack = new wq4(new fk4[16], 0);
         fk4 firstChild = parent.getNode().getChild$ui();
         if (firstChild == null) {
            kj3.i(stack, parent.getNode());
         } else {
            stack.b(firstChild);
         }
         int count = 0;
         // Stays null through the child collection. It becomes non-null only when the ancestor
         // walk below finds a focus target above parent.
         fk4 ancestor;
         while (true) {
            int size = stack.g;
            ancestor = null;
            if (size == 0) {
               break;
            }
            size--;
            fk4 node = (fk4) stack.l(size);
            if ((node.getAggregateChildKindSet$ui() & 0x400) == 0) {
               kj3.i(stack, node);
               continue;
            }
            for (; node != null; node = node.getChild$ui()) {
               if ((node.getKindSet$ui() & 0x400) != 0) {
                  wq4 branches = null;
                  while (node != null) {
                     if (node instanceof zd2) {
                        zd2 child = (zd2) node;
                        int newCount = count + 1;
                        if (children.length < newCount) {
                           int length = children.length;
                           Object[] grown = new Object[Math.max(newCount, length * 2)];
                           System.arraycopy(children, 0, grown, 0, length);
                           children = grown;
                        }
                        children[count] = child;
                        count = newCount;
                     } else if ((node.getKindSet$ui() & 0x400) != 0 && node instanceof i81) {
                        fk4 delegate = ((i81) node).getDelegate$ui();
                        int matches = 0;
                        for (; delegate != null; delegate = delegate.getChild$ui()) {
                           if ((delegate.getKindSet$ui() & 0x400) != 0) {
                              if (++matches == 1) {
                                 node = delegate;
                              } else {
                                 if (branches == null) {
                                    branches = new wq4(new fk4[16], 0);
                                 }
                                 if (node != null) {
                                    branches.b(node);
                                    node = null;
                                 }
                                 branches.b(delegate);
                              }
                           }
                        }
                        if (matches == 1) {
                           continue;
                        }
                     }
                     node = kj3.j(branches);
                  }
                  break;
               }
            }
         }
         Arrays.sort(children, 0, count, ce2.f);
         // Direction 1 scans forward and direction 2 scans backward. Any other value is rejected
         // with false, since only one-dimensional search is handled here.
         if (direction != 1) {
            if (direction != 2) {
               h.q("This function should only be used for 1-D focus search");
               return false;
            }
            // Walks from range.f down to range.e. passedFocused is set only after comparing an
            // element with focusedChild, so only earlier siblings are tried. For example, with [A,
            // B, C] and B focused, C is skipped, B sets the flag, and A is searched.
            rh3 range = kc5.V(0, count);
            int first = range.e;
            int last = range.f;
            if (first <= last) {
               int passedFocused = 0;
               while (true) {
                  if (passedFocused != 0) {
                     zd2 candidate = (zd2) children[last];
                     if (rs2.m0(candidate) && dispatchFocusSearch(candidate, onFound)) {
                        return true;
                     }
                  }
                  if (kj3.n(children[last], focusedChild)) {
                     passedFocused = 1;
                  }
                  if (last == first) {
                     break;
                  }
                  last--;
               }
            }
         } else {
            // The forward mirror of the loop above. With [A, B, C] and B focused, A is skipped, B
            // sets the flag, and C is searched with searchFocusDescendant.
            rh3 range = kc5.V(0, count);
            int first = range.e;
            int last = range.f;
            if (first <= last) {
               int passedFocused = 0;
               while (true) {
                  if (passedFocused != 0) {
                     zd2 candidate = (zd2) children[first];
                     if (rs2.m0(candidate) && searchFocusDescendant(candidate, onFound)) {
                        return true;
                     }
                  }
                  if (kj3.n(children[first], focusedChild)) {
                     passedFocused = 1;
                  }
                  if (first == last) {
                     break;
                  }
                  first++;
               }
            }
         }
         // When backward search finds no earlier sibling and parent.U().a is set, parent itself
         // becomes a candidate, but only if some focus target exists above it.
         if (direction != 1 && parent.U().a) {
            if (!parent.getNode().isAttached()) {
               if3.b("visitAncestors called on an unattached node");
            }
            // Starts just above parent in its own node chain. When that chain runs out, the walk
            // moves to the parent layout node's tail node through v() and J.e.
            fk4 node = parent.getNode().getParent$ui();
            kr3 layoutNode = kj3.U(parent);
            ancestors: while (layoutNode != null) {
               // A layout node's chain is scanned only when bit 0x400 appears in the aggregate
               // kind set of its J.f node. Otherwise the walk jumps straight to the next layout
               // node.
               if ((layoutNode.J.f.getAggregateChildKindSet$ui() & 0x400) != 0) {
                  for (; node != null; node = node.getParent$ui()) {
                     if ((node.getKindSet$ui() & 0x400) != 0) {
                        fk4 current = node;
                        wq4 branches = null;
                        while (current != null) {
                           if (current instanceof zd2) {
                              // The labelled break stops at the nearest focus-target ancestor.
                              // Delegating nodes are unwrapped in the same way as in the child
                              // walk.
                              ancestor = current;
                              break ancestors;
                           }
                           if ((current.getKindSet$ui() & 0x400) != 0 && current instanceof i81) {
                              fk4 delegate = ((i81) current).getDelegate$ui();
                              int matches = 0;
                              for (; delegate != null; delegate = delegate.getChild$ui()) {
                                 if ((delegate.getKindSet$ui() & 0x400) != 0) {
                                    if (++matches == 1) {
                                       current = delegate;
                                    } else {
                                       if (branches == null) {
                                          branches = new wq4(new fk4[16], 0);
                                       }
                                       if (current != null) {
                                          branches.b(current);
                                          current = null;
                                       }
                                       branches.b(delegate);
                                    }
                                 }
                              }
                              if (matches == 1) {
                                 continue;
                              }
                           }
                           current = kj3.j(branches);
                        }
                     }
                  }
               }
               layoutNode = layoutNode.v();
               if (layoutNode != null) {
                  nw4 nodes = layoutNode.J;
                  if (nodes != null) {
                     node = nodes.e;
                     continue;
                  }
               }
               node = null;
            }
            // No focus-target ancestor means parent is treated as the root, and it is not offered
            // as a backward candidate.
            if (ancestor == null) {
               return false;
            }
            // onFound receives parent, not the ancestor that was found. The ancestor only proves
            // that parent is not the topmost target.
            return (Boolean) onFound.invoke(parent);
         }
         return false;
      }
      // Reached whenever parent is not in the ActiveParent state. The message is passed to h.q and
      // the result is false.
      h.q("This function should only be used within a parent that has focus.");
      return false;
   }

   /**
    * Splits a path into its root and its remaining name segments. On a '/' system, "/usr/lib"
    * gives the root "/" and the segments "usr" and "lib", each wrapped in a File.
    */
   public static final ca2 splitFilePath(File file) {
      String path = file.getPath();
      path.getClass();
      // The root prefix is measured first so that separators inside a UNC root such as
      // "\\server\share\" are not split into segments.
      int rootLength = getRootPathLength(path);
      String rootName = path.substring(0, rootLength);
      String pathWithoutRoot = path.substring(rootLength);
      List segments;
      // A path that is all root, such as "/", gets w12.e as its segment list and skips splitting.
      if (pathWithoutRoot.length() == 0) {
         segments = w12.e;
      } else {
         // Splits only on File.separatorChar, so on a '/' system a backslash stays inside a
         // segment.
         Iterable split = (Iterable) fc7.c1(pathWithoutRoot, new char[]{File.separatorChar});
         ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(split, 10));
         for (String part : (Iterable<String>) split) {
            list.add(new File(part));
         }
         segments = list;
      }
      // ca2 pairs the root, as a File, with the segment list.
      return new ca2(new File(rootName), segments);
   }

   // Average main-axis size of the visible lines plus the spacing between them.
   public static final int averageMeasuredSize(us3 layoutInfo) {
      // Orientation decides which field counts as the line index: x for vertical, y otherwise.
      s35 orientation = layoutInfo.r;
      List items = layoutInfo.n;
      int vertical;
      if (orientation == s35.Vertical) {
         vertical = 1;
      } else {
         vertical = 0;
      }
      // An empty item list returns 0 before any division.
      if (items.isEmpty()) {
         return 0;
      }
      int index = 0;
      int totalSize = 0;
      int lineCount = 0;
      while (index < items.size()) {
         vs3 item = (vs3) items.get(index);
         int line;
         if (vertical != 0) {
            line = item.x;
         } else {
            line = item.y;
         }
         // Items whose line index is -1 are skipped and do not count as a line.
         if (line == -1) {
            index++;
            continue;
         }
         int lineSize = 0;
         // Consecutive items sharing one line index form one line, and the scan stops at the first
         // item whose index differs. For this to work, items of the same line must be adjacent in
         // the list.
         for (; index < items.size(); index++) {
            vs3 lineItem = (vs3) items.get(index);
            if ((vertical != 0 ? lineItem.x : lineItem.y) != line) {
               break;
            }
            lineSize = Math.max(lineSize,
                  (int) (vertical != 0 ? ((vs3) items.get(index)).v & 0xffffffffL : ((vs3) items.get(index)).v >> 32));
         }
         totalSize += lineSize;
         lineCount++;
      }
      // Integer division truncates, so the totals 81 over 2 lines give 40. The t spacing is added
      // once after dividing.
      return totalSize / lineCount + layoutInfo.t;
   }

   public static float getLinearThreshold() {
      // 0.5689655172413793 equals (50 + 16) / 116, the fy that lstarToArgb computes for L* 50.
      // Cubing it and scaling by 100 gives about 18.42.
      return (float) Math.pow(0.5689655172413793, 3.0) * 100.0F;
   }

   /**
    * Adapts the composer with ComposerImpl.wrap and forwards every other argument unchanged.
    */
   public static final void BackupRestoreSection(Function0 onBack, BackupViewModel viewModel, vn0 composer, int changed) {
      // Moved to BackupRestorePage (the backup page of the SettingsSection route).
      BackupRestorePage.BackupRestoreSection(onBack, viewModel, ComposerImpl.wrap(composer), changed);
   }

   /**
    * Reads each state once, at call time. The result holds those values and does not follow later
    * changes to the states.
    */
   public static final BackupResultState BackupSettingsState(MutableState firstState, MutableState secondState, MutableState thirdState,
         MutableState fourthState, MutableState flagState) {
      String first = (String) firstState.getValue();
      String second = (String) secondState.getValue();
      String third = (String) thirdState.getValue();
      String fourth = (String) fourthState.getValue();
      // Unboxing means a null in flagState throws a NullPointerException. The string states may
      // hold null.
      boolean flag = (Boolean) flagState.getValue();
      // ln0.w is given the four strings before they are copied into the result.
      ln0.w(first, second, third, fourth);
      BackupResultState result = new BackupResultState();
      result.b = first;
      result.c = second;
      result.d = third;
      result.e = fourth;
      // Field a carries the flag, and fields b to e carry the four strings in argument order.
      result.a = flag;
      return result;
   }

   /**
    * Lists groups as cards. A group whose title is clicked opens in an overlay that offers its
    * items, with the currently selected id marked.
    */
   public static final void SelectableGroupList(List groups, String selectedId, Map extras, Function1 onSelect,
         vn0 composer, int changed) {
      // Fails fast on null extras or onSelect. extras is not tracked in the dirty bits, so a
      // change to it alone does not force recomposition.
      extras.getClass();
      onSelect.getClass();
      yk2 composerImpl = (yk2) composer;
      composerImpl.h0(366794665);
      // Each tracked argument gets a 3-bit slot: groups in bits 1–3 (4 changed, 2 unchanged),
      // selectedId in bits 4–6 (32 or 16), and onSelect in bits 13–15 (16384 or 8192).
      int dirty = changed | (composerImpl.g(groups) ? 4 : 2) | (composerImpl.g(selectedId) ? 32 : 16)
            | (composerImpl.i(onSelect) ? 16384 : 8192);
      // The body runs unless every tracked slot reports unchanged, that is, unless the masked bits
      // equal 9234. A skip calls composerImpl.Z() instead.
      if (composerImpl.W(dirty & 1, (dirty & 0x2413) != 9234)) {
         // The open-group state is recreated whenever groups or selectedId changes. Changing the
         // selection or the list therefore closes any open overlay by resetting it to null.
         int keysChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : 1);
         Object remembered = composerImpl.R();
         f29 empty = tn0.a;
         if (keysChanged != 0 || remembered == empty) {
            remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.p0(remembered);
         }
         MutableState openGroup = (MutableState) remembered;
         // The column places children 6 apart. The node emission that follows creates a new layout
         // node when composerImpl.S is set and reuses the existing one otherwise.
         mj0 columnPolicy = ColumnKt.columnMeasurePolicy(new hq(6.0F, true, new h(8)), dn2.s, composerImpl, 0);
         int compositeKey = Long.hashCode(composerImpl.T);
         ab5 localMap = composerImpl.m();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
         nn0.c.getClass();
         composerImpl.j0();
         if (composerImpl.S) {
            composerImpl.l(ComposeUiNode.Companion.getConstructor());
         } else {
            composerImpl.s0();
         }
         ma5.o(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
         ma5.o(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         Integer keyValue = compositeKey;
         ma5.o(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyValue);
         ma5.m(composerImpl);
         ma5.o(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
         composerImpl.f0(1512067939);
         // Each group card is told whether any of its items has an id equal to selectedId. For
         // example, items "x" and "y" with selectedId "y" give true.
         for (WidgetRowItem group : (List<WidgetRowItem>) groups) {
            Iterable items = (Iterable) group.d;
            boolean containsSelected;
            search: {
               notFound: {
                  // An empty collection goes straight to false. Otherwise the loop stops at the
                  // first item whose a equals selectedId under kj3.n.
                  if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
                     Iterator iterator = items.iterator();
                     do {
                        if (!iterator.hasNext()) {
                           break notFound;
                        }
                     } while (!kj3.n(((LibraryItemInfo) iterator.next()).a, selectedId));
                     containsSelected = true;
                     break search;
                  }
               }
               containsSelected = false;
            }
            // Each card's click lambda is remembered and rebuilt only when openGroup or that group
            // changes, so recomposition does not allocate a new lambda per card.
            boolean invalid = composerImpl.g(openGroup) | composerImpl.i(group);
            remembered = composerImpl.R();
            if (invalid || remembered == empty) {
               remembered = new SwitchLambda(group, openGroup, 1);
               composerImpl.p0(remembered);
            }
            BackupCardSurface(group, containsSelected, (Function0) remembered, composerImpl, 0);
         }
         // The first r(false) closes the group opened by f0(1512067939), and r(true) closes the
         // column node itself.
         composerImpl.r(false);
         composerImpl.r(true);
         // Different f0 keys for the empty branch and the open branch keep their composition
         // groups apart when the overlay opens or closes.
         WidgetRowItem open = (WidgetRowItem) openGroup.getValue();
         if (open == null) {
            composerImpl.f0(783951615);
            composerImpl.r(false);
         } else {
            composerImpl.f0(783951616);
            String title = open.b;
            boolean invalid = composerImpl.g(openGroup);
            remembered = composerImpl.R();
            if (invalid || remembered == empty) {
               remembered = new StateResetLambda(openGroup, 20);
               composerImpl.p0(remembered);
            }
            // The overlay takes the group's title b, a remembered StateResetLambda on openGroup
            // for dismissal, and content that receives selectedId and onSelect.
            zf5.d(title, (Function0) remembered, null, false, null, null, null, 0L, false, false, 0L,
                  ae1.R(-1755313792, new SwitchContentLambda(open, selectedId, openGroup, onSelect, 10), composerImpl),
                  composerImpl, 0, 2044);
            composerImpl.r(false);
         }
      } else {
         composerImpl.Z();
      }
      // The restart scope re-runs this function with the original changed bits, so skipping still
      // works on the next recomposition.
      j16 restartScope = composerImpl.v();
      if (restartScope != null) {
         restartScope.d = new BackupListLambda(groups, selectedId, extras, onSelect, changed, 8);
      }
   }

   /**
    * Converts the image vector to a painter with m35.y and forwards it with centre alignment,
    * tr0.b scaling, alpha 1 and no defaults.
    */
   public static final void ComposableLabel(lc3 imageVector, String contentDescription, Modifier modifier,
         mh0 colorFilter, yk2 composer, int changed) {
      y00 alignment = Alignment.Companion.getCenter();
      // Keeps the caller's bits for contentDescription (0x70) and modifier (0x380). It adds 8,
      // which makes SelectableTextItem compare painter with i rather than g. The colorFilter slot
      // is left clear, so the callee compares it itself.
      SelectableTextItem(m35.y(imageVector, composer), contentDescription, modifier, alignment, tr0.b, 1.0F,
            colorFilter, composer, changed & 0x70 | 8 | changed & 0x380, 0);
   }

   /**
    * Draws painter as a clipped layout node and adds semantics only when a description is given.
    * Bits 8, 0x10, 0x20 and 0x40 of defaults select default values for alignment, contentScale,
    * alpha and colorFilter.
    */
   public static final void SelectableTextItem(n75 painter, String contentDescription, Modifier modifier, ec alignment,
         ur0 contentScale, float alpha, mh0 colorFilter, vn0 composer, int changed, int defaults) {
      yk2 composerImpl = (yk2) composer;
      composerImpl.h0(1142754848);
      int dirty;
      // A slot that the caller already marked known skips comparison. Otherwise painter is
      // compared with g or i depending on bit 8 of changed.
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composerImpl.g(painter) : composerImpl.i(painter)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.g(contentDescription) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.g(modifier) ? 256 : 128;
      }
      // A defaulted parameter marks its slot as fixed (for example 0xc00 for alignment), so its
      // passed value is never compared.
      int alignmentDefault = defaults & 8;
      ec alignmentValue = alignment;
      if (alignmentDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.g(alignment) ? 2048 : 1024;
      }
      int scaleDefault = defaults & 0x10;
      if (scaleDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= composerImpl.g(contentScale) ? 16384 : 8192;
      }
      int alphaDefault = defaults & 0x20;
      if (alphaDefault != 0) {
         dirty |= 0x30000;
      } else if ((0x30000 & changed) == 0) {
         dirty |= composerImpl.d(alpha) ? 131072 : 65536;
      }
      int filterDefault = defaults & 0x40;
      mh0 filterValue = colorFilter;
      if (filterDefault != 0) {
         dirty |= 0x180000;
      } else if ((0x180000 & changed) == 0) {
         dirty |= composerImpl.g(colorFilter) ? 1048576 : 524288;
      }
      ur0 scaleValue;
      // Defaults are substituted only when the body runs: centre alignment, tr0.b, alpha 1.0 and a
      // null filter. When skipped, the raw arguments and the same defaults mask go to the restart
      // lambda, so the defaults are applied again next time.
      if (composerImpl.W(dirty & 1, (0x92493 & dirty) != 599186)) {
         if (alignmentDefault != 0) {
            alignmentValue = Alignment.Companion.getCenter();
         }
         if (scaleDefault != 0) {
            scaleValue = tr0.b;
         } else {
            scaleValue = contentScale;
         }
         if (alphaDefault != 0) {
            alpha = 1.0F;
         }
         if (filterDefault != 0) {
            filterValue = null;
         }
         Modifier semantics = Modifier.Companion;
         f29 empty = tn0.a;
         // Semantics are added only for a non-null description. The u70 block is remembered and
         // rebuilt only when the description's slot reports changed (bits equal to 32).
         if (contentDescription != null) {
            composerImpl.f0(1899222916);
            int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = composerImpl.R();
            if (descriptionChanged != 0 || remembered == empty) {
               remembered = new u70(contentDescription, 25);
               composerImpl.p0(remembered);
            }
            semantics = fo6.c(semantics, false, (Function1) remembered);
            composerImpl.r(false);
         } else {
            composerImpl.f0(1899381698);
            composerImpl.r(false);
         }
         // Order matters here: the caller's modifier comes first, then semantics, then clipping to
         // bounds, and then ma8.p0 draws the painter inside those bounds.
         Modifier painterModifier = ma8.p0(ClipKt.clipToBounds(modifier.then(semantics)), painter, alignmentValue, scaleValue, alpha,
               filterValue, 2);
         // The measure policy of.i does not depend on any argument, so it is remembered once and
         // never rebuilt.
         Object remembered = composerImpl.R();
         if (remembered == empty) {
            remembered = of.i;
            composerImpl.p0(remembered);
         }
         bc4 measurePolicy = (bc4) remembered;
         int compositeKey = Long.hashCode(composerImpl.T);
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, painterModifier);
         ab5 localMap = composerImpl.m();
         nn0.c.getClass();
         composerImpl.j0();
         if (composerImpl.S) {
            composerImpl.l(ComposeUiNode.Companion.getConstructor());
         } else {
            composerImpl.s0();
         }
         ma5.o(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
         ma5.o(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         ma5.m(composerImpl);
         ma5.o(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
         Integer keyValue = compositeKey;
         ma5.o(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyValue);
         composerImpl.r(true);
      } else {
         // On a skip, scaleValue keeps the passed contentScale, so the restart lambda receives the
         // caller's original value.
         composerImpl.Z();
         scaleValue = contentScale;
      }
      j16 restartScope = composerImpl.v();
      if (restartScope != null) {
         restartScope.d = new dc3(painter, contentDescription, modifier, alignmentValue, scaleValue, alpha,
               filterValue, changed, defaults);
      }
   }

   /**
    * Tracks both callbacks in the dirty bits: onBackup in 4 or 2, onRestore in 32 or 16.
    */
   public static final void SettingsDetailPage(Function0 onBackup, Function0 onRestore, vn0 composer, int changed) {
      yk2 composerImpl = (yk2) composer;
      composerImpl.h0(-342560178);
      int dirty = (composerImpl.i(onBackup) ? 4 : 2) | changed | (composerImpl.i(onRestore) ? 32 : 16);
      // 0x13 masks the skip bit and both slots, and 18 means both callbacks are unchanged, so the
      // body is skipped.
      if (composerImpl.W(dirty & 1, (dirty & 0x13) != 18)) {
         // The title comes from the settings_backup_and_restore string resource. The content
         // lambda then carries both callbacks into wq6.i.
         wq6.l(u35.D(composerImpl, R.string.settings_backup_and_restore), true, composerImpl, 48, 0);
         wq6.i(null, ae1.R(1191819454, new SettingsDetailContent(onBackup, onRestore, 3), composerImpl),
               composerImpl, 48);
      } else {
         composerImpl.Z();
      }
      j16 restartScope = composerImpl.v();
      if (restartScope != null) {
         restartScope.d = new SettingsDetailLambda(onBackup, onRestore, changed);
      }
   }

   /**
    * Shows a header row with season chips, caller content and a clickable capsule. Below it,
    * exactly one of the following appears: a shimmer placeholder while loading, the error text, an
    * empty-state text, or the episode list.
    */
   public static final void BackupListSection(List seasons, String selectedSeasonId, Function1 onSeasonSelected,
         List episodes, boolean loading, String errorMessage, String focusedEpisodeId, String markedEpisodeId,
         Function1 onEpisodeClick, Function0 onMoreClick, Function3 rowContent, vn0 composer, int changed) {
      // Only these five arguments are checked for null. selectedSeasonId, errorMessage, both
      // episode ids and rowContent may be null.
      seasons.getClass();
      onSeasonSelected.getClass();
      episodes.getClass();
      onEpisodeClick.getClass();
      onMoreClick.getClass();
      yk2 composerImpl = (yk2) composer;
      composerImpl.h0(-362671949);
      int dirty;
      // Ten arguments get 3-bit slots from bit 1 upward. For seasons (bit 8) and episodes (bit
      // 0x1000), a bit in changed chooses whether the comparison uses i or g.
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composerImpl.g(seasons) : composerImpl.i(seasons)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.g(selectedSeasonId) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.i(onSeasonSelected) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= ((changed & 0x1000) == 0 ? composerImpl.g(episodes) : composerImpl.i(episodes)) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composerImpl.h(loading) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         dirty |= composerImpl.g(errorMessage) ? 131072 : 65536;
      }
      if ((0x180000 & changed) == 0) {
         dirty |= composerImpl.g(focusedEpisodeId) ? 1048576 : 524288;
      }
      if ((0xc00000 & changed) == 0) {
         dirty |= composerImpl.g(markedEpisodeId) ? 8388608 : 4194304;
      }
      if ((changed & 0x6000000) == 0) {
         dirty |= composerImpl.i(onEpisodeClick) ? 67108864 : 33554432;
      }
      if ((changed & 0x30000000) == 0) {
         dirty |= composerImpl.i(onMoreClick) ? 536870912 : 268435456;
      }
      Function3 content;
      // 0x12492493 masks the skip bit and every slot's different bit. 306783378 means all slots
      // report unchanged, so the body is skipped.
      if (composerImpl.W(dirty & 1, (dirty & 0x12492493) != 306783378)) {
         // A null rowContent is replaced by ma8.b. The substituted value is also what the restart
         // lambda receives.
         content = rowContent != null ? rowContent : ma8.b;
         qv3 listState = rv3.a(0, composerImpl, 3);
         Object remembered = composerImpl.R();
         f29 empty = tn0.a;
         // The scroll-target state has no keys, so it lives as long as this call site.
         if (remembered == empty) {
            remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.p0(remembered);
         }
         MutableState scrollTarget = (MutableState) remembered;
         int episodesBits = dirty & 0x1c00;
         // The scroll effect is rebuilt when episodes changed (slot value 2048, or the instance
         // check when bit 0x1000 is set), when focusedEpisodeId changed (1048576), or when the
         // list state object differs.
         boolean episodesChanged = episodesBits == 2048 || (dirty & 0x1000) != 0 && composerImpl.i(episodes);
         int focusedBits = dirty & 0x380000;
         boolean invalid = episodesChanged | focusedBits == 1048576 | composerImpl.g(listState);
         remembered = composerImpl.R();
         if (invalid || remembered == empty) {
            remembered = new EpisodeScrollEffect(episodes, focusedEpisodeId, listState, scrollTarget, null, 0);
            composerImpl.p0(remembered);
         }
         Function2 scrollEffect = (Function2) remembered;
         // Shifting by 15 moves errorMessage's slot (bits 16–18) down to bits 1–3. Masked with
         // 0xe, it becomes the first-argument flags of the error Text.
         int errorBits = dirty >> 15;
         wv1.f(episodes, focusedEpisodeId, scrollEffect, composerImpl);
         // The outer column spaces its children 12 apart. The header row spaces them 8 apart and
         // centres them vertically.
         mj0 columnPolicy = ColumnKt.columnMeasurePolicy(new hq(12.0F, true, new h(8)), dn2.s, composerImpl, 0);
         int compositeKey = Long.hashCode(composerImpl.T);
         ab5 localMap = composerImpl.m();
         Modifier.Companion baseModifier = Modifier.Companion;
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, baseModifier);
         nn0.c.getClass();
         composerImpl.j0();
         boolean inserting = composerImpl.S;
         a93 nodeFactory = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            composerImpl.l(nodeFactory);
         } else {
            composerImpl.s0();
         }
         sm0 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ma5.o(composerImpl, setMeasurePolicy, columnPolicy);
         sm0 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ma5.o(composerImpl, setLocalMap, localMap);
         Integer keyValue = compositeKey;
         sm0 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ma5.o(composerImpl, setCompositeKey, keyValue);
         ma5.m(composerImpl);
         sm0 setModifier = ComposeUiNode.Companion.getSetModifier();
         ma5.o(composerImpl, setModifier, materialized);
         Modifier rowModifier = s98.s0(baseModifier, 20.0F, 0.0F, 2);
         x00 centerVertically = Alignment.Companion.getCenterVertically();
         ua6 rowPolicy = RowKt.rowMeasurePolicy(new hq(8.0F, true, new h(8)), centerVertically, composerImpl, 48);
         int rowKey = Long.hashCode(composerImpl.T);
         ab5 rowLocalMap = composerImpl.m();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
         composerImpl.j0();
         if (composerImpl.S) {
            composerImpl.l(nodeFactory);
         } else {
            composerImpl.s0();
         }
         ma5.o(composerImpl, setMeasurePolicy, rowPolicy);
         ma5.o(composerImpl, setLocalMap, rowLocalMap);
         ln0.s(rowKey, composerImpl, setCompositeKey, composerImpl);
         ma5.o(composerImpl, setModifier, rowMaterialized);
         // Shifting dirty left by 3 moves each caller slot up one position. The masks keep the
         // season-related slots and 6 fills slot 0.
         int shifted = dirty << 3;
         mu8.f(seasons, selectedSeasonId, onSeasonSelected, composerImpl,
               shifted & 0x1c00 | (shifted & 0x70 | 6 | shifted & 0x380));
         Integer contentFlags = 54;
         wa6 rowScope = wa6.a;
         // The caller's row content is composed inside the header row with fixed flags 54, between
         // the season chips and the capsule.
         content.invoke(rowScope, composerImpl, contentFlags);
         q75.b(composerImpl, rowScope.a(baseModifier, 1.0F, true));
         SmoothCapsuleShape capsule = AppShapes.e;
         Modifier clipped = ClipKt.clip(baseModifier, capsule);
         // The capsule is clickable whenever there is something to show: any episodes, a load in
         // progress, or an error.
         boolean clickEnabled = !((Collection) episodes).isEmpty() || loading || errorMessage != null;
         // The click lambda is rebuilt only when onMoreClick's slot (bits 28–30) equals 536870912,
         // meaning that argument changed.
         int clickChanged = (dirty & 0x70000000) == 536870912 ? 1 : 0;
         remembered = composerImpl.R();
         if (clickChanged != 0 || remembered == empty) {
            remembered = new InvokeLambda(2, onMoreClick);
            composerImpl.p0(remembered);
         }
         Modifier clickable = lu8.s(clipped, clickEnabled, null, null, null, (Function0) remembered, 14);
         long baseColor = kh0.d;
         // The capsule fill is kh0.d at 0.07 alpha, with a border from h37.o at width 1.
         SurfaceKt.Surface_F_jzlyU(clickable, capsule, kh0.c(baseColor, 0.07F), 0L, h06.b(h37.o, 1.0F), 0.0F, ma8.c,
               composerImpl, 1573248, 40);
         composerImpl.r(true);
         // Loading takes priority over an error, and an error over an empty list. Each branch
         // opens its own f0 key so their groups stay separate.
         if (loading) {
            composerImpl.f0(-1288367149);
            // The shimmer colours run container, high container, container. This makes the middle
            // band lighter than both edges.
            kh0[] shimmerColors = new kh0[3];
            MiuixTheme theme = MiuixTheme.INSTANCE;
            long surfaceContainer = theme.getColorScheme(composerImpl, 6).getSurfaceContainer_0d7_KjU();
            long surfaceContainerHigh = theme.getColorScheme(composerImpl, 6).getSurfaceContainerHigh_0d7_KjU();
            shimmerColors[0] = new kh0(surfaceContainer);
            shimmerColors[1] = new kh0(surfaceContainerHigh);
            shimmerColors[2] = new kh0(surfaceContainer);
            List colors = CollectionsKt.listOf(shimmerColors);
            // The translation runs from -300 to 900 over a 1300 duration and restarts from the
            // beginning each cycle.
            we3 translation = s20.q(s20.Y("shimmer", composerImpl, 0), -300.0F, 900.0F,
                  ub4.x(ub4.N(1300, 0, tu1.b, 2), o56.Restart, 4), "shimmerTranslation", composerImpl, 29064, 0);
            // Offsets are packed as two float bits into one long: x in the high half, y in the low half.
            g24 brush = i40.b(j40.Companion, colors,
                  (long) Float.floatToRawIntBits(((Number) translation.g.getValue()).floatValue()) << 32
                        | Float.floatToRawIntBits(0.0F) & 0xffffffffL,
                  (long) Float.floatToRawIntBits(((Number) translation.g.getValue()).floatValue() + 300.0F) << 32
                        | Float.floatToRawIntBits(300.0F) & 0xffffffffL);
            hq spacing = new hq(12.0F, true, new h(8));
            h65 padding = s98.O(20.0F, 0.0F, 4.0F, 0.0F, 10);
            // The brush changes on every animation frame, so its remembered list content is
            // rebuilt whenever g reports a new brush.
            boolean brushChanged = composerImpl.g(brush);
            remembered = composerImpl.R();
            if (brushChanged || remembered == empty) {
               remembered = new ShimmerListContent(brush, 27);
               composerImpl.p0(remembered);
            }
            eb4.g(null, null, padding, spacing, null, null, false, null, (Function1) remembered, composerImpl, 12582912, 363);
            composerImpl.r(false);
         } else if (errorMessage != null) {
            composerImpl.f0(-1287824308);
            Modifier textModifier = s98.s0(baseModifier, 20.0F, 0.0F, 2);
            MiuixTheme theme = MiuixTheme.INSTANCE;
            qo7 body1 = theme.getTextStyles(composerImpl, 6).getBody1();
            TextKt.Text_Nvy7gAk(errorMessage, textModifier,
                  kh0.c(theme.getColorScheme(composerImpl, 6).getError_0d7_KjU(), 0.85F), null, 0L, null, null, null,
                  0L, null, null, 0L, 0, false, 0, 0, null, body1, composerImpl, errorBits & 0xe, 0, 131064);
            composerImpl.r(false);
         } else if (episodes.isEmpty()) {
            composerImpl.f0(-1287478627);
            Modifier textModifier = s98.s0(baseModifier, 20.0F, 0.0F, 2);
            qo7 body1 = MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getBody1();
            TextKt.Text_Nvy7gAk("\u8fd9\u4e00\u5b63\u8fd8\u6ca1\u6709\u5206\u96c6\u6570\u636e", textModifier,
                  kh0.c(baseColor, 0.52F), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  body1, composerImpl, 390, 0, 131064);
            composerImpl.r(false);
         } else {
            composerImpl.f0(-1287169123);
            hq spacing = new hq(12.0F, true, new h(8));
            h65 padding = s98.O(20.0F, 0.0F, 4.0F, 0.0F, 10);
            int episodesInvalid;
            // This repeats the episodes check from the scroll effect, because the remembered list
            // content also depends on episodes.
            if (episodesBits != 2048 && ((dirty & 0x1000) == 0 || !composerImpl.i(episodes))) {
               episodesInvalid = 0;
            } else {
               episodesInvalid = 1;
            }
            // The list content is rebuilt when onEpisodeClick (67108864), episodes,
            // focusedEpisodeId (1048576) or markedEpisodeId (8388608) changes.
            int listInvalid = ((dirty & 0xe000000) == 67108864 ? 1 : 0)
                  | (episodesInvalid | (focusedBits == 1048576 ? 1 : 0) | ((0x1c00000 & dirty) == 8388608 ? 1 : 0));
            remembered = composerImpl.R();
            if (listInvalid != 0 || remembered == empty) {
               EpisodeListContent listContent = new EpisodeListContent(episodes, focusedEpisodeId, markedEpisodeId,
                     onEpisodeClick, 0);
               composerImpl.p0(listContent);
               remembered = listContent;
            }
            // Passing listState here lets the remembered scroll effect move this same list to the
            // focused episode.
            eb4.g(null, listState, padding, spacing, null, null, false, null, (Function1) remembered, composerImpl, 0, 489);
            composerImpl.r(false);
         }
         composerImpl.r(true);
      } else {
         // On a skip, content keeps the raw rowContent, so a null is replaced again on the next
         // run.
         composerImpl.Z();
         content = rowContent;
      }
      j16 restartScope = composerImpl.v();
      if (restartScope != null) {
         restartScope.d = new EpisodeSectionRestart(seasons, selectedSeasonId, onSeasonSelected, episodes, loading,
               errorMessage, focusedEpisodeId, markedEpisodeId, onEpisodeClick, onMoreClick, content, changed);
      }
   }

   /**
    * Draws a full-width rounded card that is clickable through onClick. Its content lambda
    * receives group and selected.
    */
   public static final void BackupCardSurface(WidgetRowItem group, boolean selected, Function0 onClick, vn0 composer,
         int changed) {
      yk2 composerImpl = (yk2) composer;
      composerImpl.h0(-705679356);
      int dirty = changed | (composerImpl.g(group) ? 4 : 2) | (composerImpl.h(selected) ? 32 : 16)
            | (composerImpl.i(onClick) ? 256 : 128);
      // 0x93 masks the skip bit and the three slots, and 146 means all three arguments are
      // unchanged.
      if (composerImpl.W(dirty & 1, (dirty & 0x93) != 146)) {
         Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
         SmoothRoundedCornerShape shape = AppShapes.g;
         SurfaceKt.Surface_F_jzlyU(lu8.s(ClipKt.clip(fillWidth, shape), false, null, null, null, onClick, 15), shape,
               MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getSurfaceContainer_0d7_KjU(), 0L, null, 0.0F,
               ae1.R(-473691832, new CardLambda(group, selected, 1), composerImpl), composerImpl, 1572864, 56);
      } else {
         composerImpl.Z();
      }
      j16 restartScope = composerImpl.v();
      if (restartScope != null) {
         restartScope.d = new BackupCardLambda(group, selected, onClick, changed, 1);
      }
   }

   /**
    * Draws one full-width item card. selected switches both its fill colour and its border.
    */
   public static final void BackupItemCard(LibraryItemInfo item, boolean selected, Function0 onClick, vn0 composer,
         int changed) {
      yk2 composerImpl = (yk2) composer;
      composerImpl.h0(1905122344);
      int dirty = changed | (composerImpl.g(item) ? 4 : 2) | (composerImpl.h(selected) ? 32 : 16)
            | (composerImpl.i(onClick) ? 256 : 128);
      if (composerImpl.W(dirty & 1, (dirty & 0x93) != 146)) {
         Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
         SmoothRoundedCornerShape shape = AppShapes.j;
         Modifier clickable = lu8.s(ClipKt.clip(fillWidth, shape), false, null, null, null, onClick, 15);
         long containerColor;
         // Each colour branch opens its own f0 key. The single r(false) that follows closes
         // whichever group was opened.
         if (selected) {
            composerImpl.f0(1166515450);
            containerColor = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getSecondaryContainer_0d7_KjU();
         } else {
            composerImpl.f0(1166516952);
            containerColor = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getSurfaceContainer_0d7_KjU();
         }
         composerImpl.r(false);
         y10 border;
         // Only a selected card gets a border: the theme's primary colour at width 1. An
         // unselected card passes a null border.
         if (selected) {
            composerImpl.f0(1166518554);
            border = h06.b(MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getPrimary_0d7_KjU(), 1.0F);
            composerImpl.r(false);
         } else {
            composerImpl.f0(1802390933);
            composerImpl.r(false);
            border = null;
         }
         SurfaceKt.Surface_F_jzlyU(clickable, shape, containerColor, 0L, border, 0.0F,
               ae1.R(2137109868, new ItemCardLambda(item, selected), composerImpl), composerImpl, 1572864, 40);
      } else {
         composerImpl.Z();
      }
      j16 restartScope = composerImpl.v();
      if (restartScope != null) {
         restartScope.d = new BackupItemCardLambda(item, selected, onClick, changed, 1);
      }
   }

   /**
    * Wraps the composer and forwards the back callback and view model unchanged.
    */
   public static final void ImageCacheSettings(Function0 onBack, BackupViewModel viewModel, vn0 composer, int changed) {
      // Moved to StorageCleanupPage (the storage cleanup page of the SettingsSection route).
      StorageCleanupPage.ImageCacheSettings(onBack, viewModel, ComposerImpl.wrap(composer), changed);
   }

   /**
    * Passes the thirteen field values and callbacks through in their declared order, with only the
    * composer wrapped.
    */
   public static final void WebDavBackupPage(String username, Function1 onUsernameChange, String password,
         Function1 onPasswordChange, String serverUrl, Function1 onServerUrlChange, String remotePath, Function1 onRemotePathChange,
         boolean autoBackup, Function1 onAutoBackupChange, Function0 onSave, Function0 onBackup, Function0 onRestore, vn0 composer,
         int changed) {
      // Moved to BackupRestorePage.
      BackupRestorePage.WebDavBackupPage(username, onUsernameChange, password, onPasswordChange, serverUrl, onServerUrlChange, remotePath,
            onRemotePathChange, autoBackup, onAutoBackupChange, onSave, onBackup, onRestore, ComposerImpl.wrap(composer), changed);
   }

   public static final void RestoreSelectionDialog(boolean show, WebdavSelection selection, String selected,
         Function1 onSelect, Function0 onRefresh, Function0 onDismiss, Function1 onConfirm, vn0 composer, int changed) {
      // Moved to BackupRestorePage.
      BackupRestorePage.RestoreSelectionDialog(show, selection, selected, onSelect, onRefresh, onDismiss, onConfirm, ComposerImpl.wrap(composer), changed);
   }

   public static final void ConfirmRestoreDialog(String backupName, Function0 onDismiss, Function0 onConfirm, vn0 composer,
         int changed) {
      // Moved to BackupRestorePage.
      BackupRestorePage.ConfirmRestoreDialog(backupName, onDismiss, onConfirm, ComposerImpl.wrap(composer), changed);
   }

   // Backward focus search: descends into the focused child first, then tries earlier siblings.
   public static final boolean dispatchFocusSearch(zd2 target, fj onFound) {
      // The ordinal of Z() selects the branch. Ordinals 0 and 2 fall through to a reverse child
      // search. Ordinal 1, the state that must have a focused child, descends first. Ordinal 3
      // also offers target itself after its children.
      int ordinal = target.Z().ordinal();
      if (ordinal != 0) {
         // The descent follows the focused child. If that child is itself in state 1, the search
         // recurses into it, then tries earlier siblings, and only then offers the child itself
         // when U().a is set. This makes descendants come before their parent in backward order.
         if (ordinal == 1) {
            zd2 focusedChild = rs2.i0(target);
            if (focusedChild != null) {
               int childOrdinal = focusedChild.Z().ordinal();
               if (childOrdinal != 0) {
                  if (childOrdinal == 1) {
                     return dispatchFocusSearch(focusedChild, onFound)
                           || searchFocusAlongParent(target, focusedChild, 2, onFound)
                           || focusedChild.U().a && (Boolean) onFound.invoke(focusedChild);
                  }
                  if (childOrdinal != 2) {
                     if (childOrdinal != 3) {
                        h.h();
                        return false;
                     }
                     h.q("ActiveParent must have a focusedChild");
                     return false;
                  }
               }
               // A focused child in state 0 or 2 is not descended into. Only its earlier siblings
               // are searched, in direction 2.
               return searchFocusAlongParent(target, focusedChild, 2, onFound);
            }
            h.q("ActiveParent must have a focusedChild");
            return false;
         }
         if (ordinal != 2) {
            if (ordinal != 3) {
               h.h();
               return false;
            }
            // Children come before target here as well, so a backward move reaches the deepest
            // last target before its parent.
            return searchChildrenReverse(target, onFound)
                  || (target.U().a ? ((Boolean) onFound.invoke(target)).booleanValue() : false);
         }
      }
      return searchChildrenReverse(target, onFound);
   }

   /**
    * Closes closeable while keeping an earlier failure as the primary one. A null closeable does
    * nothing.
    */
   public static final void closeWithSuppressed(Closeable closeable, Throwable cause) {
      try {
         if (closeable != null) {
            // With no pending cause, a failure from close reaches the outer catch and is rethrown
            // unchanged, even if it is a checked exception.
            if (cause == null) {
               closeable.close();
               return;
            }
            // With a pending cause, a close failure is handed to kj3.k along with cause rather
            // than thrown, so the caller's original exception stays the one that propagates.
            try {
               closeable.close();
               return;
            } catch (Throwable closeError) {
               kj3.k(cause, closeError);
               return;
            }
         }
      } catch (Throwable thrown) {
         // sneakyThrow lets checked throwables escape without a throws clause. The throw keyword
         // only satisfies Java's flow rules, because sneakyThrow never returns.
         throw sneakyThrow(thrown);
      }
   }

   // Converts a value in the given unit to milliseconds, saturating at 4611686018427387903.
   public static final long multiplyDurationSaturated(long value, du1 unit) {
      // Ordinals 2 to 6 map to 1, 1000, 60000, 3600000 and 86400000 milliseconds per unit. Any
      // other unit goes to ht1.j and yields 0.
      int ordinal = unit.ordinal();
      long millisPerUnit;
      if (ordinal != 2) {
         if (ordinal != 3) {
            if (ordinal != 4) {
               if (ordinal != 5) {
                  if (ordinal != 6) {
                     ht1.j(unit, "Wrong unit for millisMultiplier: ");
                     return 0L;
                  }
                  millisPerUnit = 86400000L;
               } else {
                  millisPerUnit = 3600000L;
               }
            } else {
               millisPerUnit = 60000L;
            }
         } else {
            millisPerUnit = 1000L;
         }
      } else {
         millisPerUnit = 1L;
      }
      // Zero and one are handled before the bit estimate. For example, 1 hour returns 3600000
      // directly.
      if (value == 0L) {
         return 0L;
      }
      if (value == 1L) {
         if (millisPerUnit <= 4611686018427387903L) {
            return millisPerUnit;
         }
      } else if (millisPerUnit == 1L) {
         if (value <= 4611686018427387903L) {
            return value;
         }
      } else {
         // The sum of the two operands' bit lengths bounds the product: it is below 2 to the power
         // of that sum. For example, 10 minutes gives 4 + 16 = 20 bits, so 10 × 60000 = 600000
         // returns at once.
         int bits = 128 - Long.numberOfLeadingZeros(value) - Long.numberOfLeadingZeros(millisPerUnit);
         if (bits < 63) {
            return value * millisPerUnit;
         }
         // With exactly 63 bits the product still fits in a signed long but may exceed 2^62 - 1,
         // so it is compared. A wider product saturates without being computed.
         if (bits <= 63) {
            long product = value * millisPerUnit;
            if (product <= 4611686018427387903L) {
               return product;
            }
         }
      }
      // 4611686018427387903 is 2^62 - 1, the saturation ceiling for every path that does not fit.
      return 4611686018427387903L;
   }

   /**
    * The getClass calls make a null json or serializer fail before any output is written.
    */
   public static final void encodeWithSerializer(hl3 json, ti3 writer, KSerializer serializer, Object value) {
      json.getClass();
      serializer.getClass();
      // The encoder reuse cache has one slot per ut8 mode, sized from ut8.l.a().
      yl3[] modeReuseCache = new yl3[ut8.l.a()];
      // The flag json.a.e decides whether output goes through ao0 or plain un0. Both write to
      // writer, and encoding then starts in OBJ mode.
      un0 output = json.a.e ? new ao0(writer, json) : new un0(writer);
      ut8 mode = ut8.OBJ;
      new k57(output, json, mode, modeReuseCache).w(serializer, value);
   }

   /**
    * Returns Android's InputConnection handwriting gesture result codes: 3 (failed) when the
    * gesture has no fallback text, or 5 (fallback) after the text is sent to consumer as a bk0.
    */
   public static int handleHandwritingFallback(HandwritingGesture gesture, bz5 consumer) {
      String fallbackText = gesture.getFallbackText();
      if (fallbackText == null) {
         return 3;
      }
      consumer.invoke(new bk0(fallbackText, 1));
      return 5;
   }

   /**
    * Forwards to ContextUtils.findActivity with the same context.
    */
   public static final Activity findActivity(Context context) {
      // Moved to ContextUtils.findActivity.
      return ContextUtils.findActivity(context);
   }

   // Forward focus search: descends into the focused child first, then tries later siblings.
   public static final boolean searchFocusDescendant(zd2 target, fj onFound) {
      // Ordinals 0 and 2 go straight to a forward child search. Ordinal 1 descends into the
      // focused child and then tries later siblings. Ordinal 3 returns target itself when U().a is
      // set, so a parent comes before its descendants in forward order.
      int ordinal = target.Z().ordinal();
      if (ordinal != 0) {
         if (ordinal == 1) {
            zd2 focusedChild = rs2.i0(target);
            if (focusedChild != null) {
               return searchFocusDescendant(focusedChild, onFound)
                     || searchFocusAlongParent(target, focusedChild, 1, onFound);
            }
            h.q("ActiveParent must have a focusedChild");
            return false;
         }
         // Ordinal 3 never searches children when target can be chosen. Its children are searched
         // only when U().a is clear.
         if (ordinal != 2) {
            if (ordinal == 3) {
               if (target.U().a) {
                  return (Boolean) onFound.invoke(target);
               }
               return searchChildrenForward(target, onFound);
            }
            h.h();
            return false;
         }
      }
      // Shared by ordinals 0 and 2. There is no focused child to follow, so every child is a
      // candidate in sorted order.
      return searchChildrenForward(target, onFound);
   }

   /**
    * Tries the one-dimensional sibling search first. Only when it finds nothing does the search
    * widen beyond parent.
    */
   public static final boolean searchFocusAlongParent(zd2 parent, zd2 focusedChild, int direction, fj onFound) {
      if (searchFocusInDirection(parent, focusedChild, direction, onFound)) {
         return true;
      }
      // Looks up the focus owner's current focused node through parent's owner. That node goes,
      // with parent, the child, the direction and onFound, into the lj0 block given to ub4.I. A
      // null result from ub4.I counts as false.
      zd2 focused = ((md2) ((fe) kj3.V(parent)).getFocusOwner()).g();
      Boolean result = (Boolean) ub4.I(parent, direction,
            new lj0(focused, parent, focusedChild, direction, onFound, 1));
      if (result != null) {
         return result;
      }
      return false;
   }

   /**
    * Sets bit 1 when the weight compares at or above mf2.h, and bit 2 when fontStyle is 1. For
    * example, a heavy italic style returns 3 and a normal upright one returns 0.
    */
   public static final int computeScrollDirection(mf2 fontWeight, int fontStyle) {
      int bold;
      if (fontWeight.a(mf2.h) >= 0) {
         bold = 1;
      } else {
         bold = 0;
      }
      int italic;
      if (fontStyle == 1) {
         italic = 1;
      } else {
         italic = 0;
      }
      if (italic != 0 && bold != 0) {
         return 3;
      }
      if (bold != 0) {
         return 1;
      }
      if (italic != 0) {
         return 2;
      }
      return 0;
   }

   /**
    * Looks up the platform's emoji consistency set by reflection, so the code also runs where that
    * class or method is absent. Any exception during lookup or invocation yields an empty set.
    */
   public static Set loadEmojiConsistencySet() {
      try {
         Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null)
               .invoke(null, null);
         // A null result from the platform becomes the shared empty set.
         if (result == null) {
            return Collections.EMPTY_SET;
         }
         Set set = (Set) result;
         // Every element must be an int[]. A single element of another type makes the whole result
         // the empty set. A platform set that is already empty is returned as is.
         Iterator iterator = set.iterator();
         do {
            if (!iterator.hasNext()) {
               return set;
            }
         } while (iterator.next() instanceof int[]);
         set = Collections.EMPTY_SET;
         return set;
      } catch (Throwable e) {
         return Collections.EMPTY_SET;
      }
   }

   // Length of the root prefix: a leading separator, a UNC "\\server\share\" prefix or a drive like "C:".
   public static final int getRootPathLength(String path) {
      // firstSeparator is the first separator position from index 0, or -1 when there is none. The
      // checks below use its value to choose the kind of root.
      char separatorChar = File.separatorChar;
      int firstSeparator = fc7.L0(path, separatorChar, 0, 4);
      // A path starting with one separator has a root of length 1, so "/a/b" gives 1 and the root
      // "/". A doubled leading separator starts a UNC-style root instead.
      if (firstSeparator == 0) {
         if (path.length() > 1 && path.charAt(1) == separatorChar) {
            // The server name ends at the next separator after index 2, and the share name ends at
            // the one after that. For example, "//srv/share/x" gives 12, covering "//srv/share/".
            // "//srv" has no server end and falls back to 1.
            int serverEnd = fc7.L0(path, separatorChar, 2, 4);
            if (serverEnd >= 0) {
               int shareEnd = fc7.L0(path, separatorChar, serverEnd + 1, 4);
               if (shareEnd >= 0) {
                  return shareEnd + 1;
               }
               return path.length();
            }
         }
         return 1;
      }
      // A separator right after a colon ends a drive root. For example, "C:/x" has firstSeparator
      // 2 and returns 3.
      if (firstSeparator > 0 && path.charAt(firstSeparator - 1) == ':') {
         return firstSeparator + 1;
      }
      // A path with a colon but no separator, such as "C:", is treated as all root.
      if (firstSeparator == -1 && fc7.G0(path, ':')) {
         return path.length();
      }
      // Any other path, such as "a/b", is relative and has no root.
      return 0;
   }

   // Converts an L* value to the matching grey ARGB color.
   public static int lstarToArgb(float lstar) {
      // Inputs below 1 give opaque black (-16777216, 0xFF000000), and inputs above 99 give opaque
      // white (-1, 0xFFFFFFFF), before any maths.
      if (lstar < 1.0F) {
         return -16777216;
      }
      if (lstar > 99.0F) {
         return -1;
      }
      // fy is the cube root of relative luminance for the upper branch. For example, L* 50 gives
      // fy = 66 / 116 ≈ 0.569.
      float fy = (lstar + 16.0F) / 116.0F;
      // Above L* 8 the cube is used, and below it the linear branch. For L* 50, y ≈ 0.184.
      float y = lstar > 8.0F ? fy * fy * fy : lstar / 903.2963F;
      float cubed = fy * fy * fy;
      int aboveEpsilon;
      if (cubed > 0.008856452F) {
         aboveEpsilon = 1;
      } else {
         aboveEpsilon = 0;
      }
      // x and z equal y for a grey, but they choose their branch by comparing the cube with
      // 0.008856452 rather than comparing L* with 8.
      float x = aboveEpsilon != 0 ? cubed : (fy * 116.0F - 16.0F) / 903.2963F;
      float z = aboveEpsilon == 0 ? (fy * 116.0F - 16.0F) / 903.2963F : cubed;
      float[] whitePoint = SettingsUiUtils.D65WhitePoint;
      // Scaling by the white point gives absolute XYZ. For L* 50 that is about (17.5, 18.4, 20.1),
      // which jj0.a then turns into the returned colour.
      return jj0.a(x * whitePoint[0], y * whitePoint[1], z * whitePoint[2]);
   }

   /**
    * The unchecked cast to T lets any throwable, checked or not, be thrown without being declared
    * by callers. The method never returns normally.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
