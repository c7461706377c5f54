/*
 * Tracks snapshot changes for a flow that may have only one subscriber at a time. The constructor
 * advances the global snapshot and registers an apply observer under the snapshot lock, keeping it
 * in snapshotManager. addSubscription records the single channel. applyChanges publishes the
 * working value and swaps two node sets under the lock. dispose and a closed channel both clear
 * this state.
 */
package unnamed;

import java.util.Collection;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.SendChannel;
import kotlin.jvm.functions.Function1;

// 单订阅快照流管理器：只管理一个订阅者的 Flow。
public final class SingleSubscriptionFlowManager extends MemoryAccessor {
    /**
     * Published value; it is written only inside the lock, from snapshotValue.
     */
    public Object pendingValue;
    public Object snapshotValue;
    /**
     * Double buffer with spareNode: applyChanges swaps the two. A null spareNode means nothing is
     * pending, and currentNode is then cleared.
     */
    public HashMapSlots currentNode;
    public HashMapSlots spareNode;
    public SendChannel activeChannel;
    /**
     * The same function instance is returned by every addSubscription call.
     */
    public final SwitchFunction subscription = new SwitchFunction(this, 21);
    public final PositionSupplier snapshotManager;

    public SingleSubscriptionFlowManager() {
        super(4);
        LambdaDispatcher2 lambdaDispatcher2 = new LambdaDispatcher2(this, 22);
        SnapshotKt.advanceGlobalSnapshot(SnapshotKt.noOpObserver);
        Object obj2 = SnapshotKt.lock;
        synchronized (obj2) {
            // The observer is added under SnapshotKt.lock, so updates to applyObservers made from
            // other threads are not lost.
            SnapshotKt.applyObservers = ListUtils.withElement(lambdaDispatcher2, (Collection) SnapshotKt.applyObservers);
        }
        this.snapshotManager = new PositionSupplier(lambdaDispatcher2, 25);
    }

    // 移除订阅：清除待提交值和空闲节点。
    @Override
    public final void removeSubscription(SendChannel sendChannel9) {
        // Only the working side is cleared. The channel and the published value stay until the
        // next applyChanges or dispose.
        this.snapshotValue = null;
        this.spareNode = null;
    }

    // 提交当前值，并交换两组节点集合。
    @Override
    public final void applyChanges() {
        synchronized (this.lock) {
            this.pendingValue = this.snapshotValue;
            // Example: if spareNode is null, the published set becomes null. Otherwise an empty
            // currentNode is created when needed and the two sets trade places, so the old
            // published set becomes the new spare.
            if (this.spareNode == null) {
                this.currentNode = null;
            } else {
                if (this.currentNode == null) {
                    HashMapSlots memoryRecordPool = ObjectPools.empty;
                    this.currentNode = new HashMapSlots();
                }
                HashMapSlots tmp = this.currentNode;
                this.currentNode = this.spareNode;
                this.spareNode = tmp;
            }
        }
    }

    // 释放观察者并清空全部状态。
    @Override
    public final void dispose() {
        // The observer is released first, then the working fields are cleared, then the shared
        // fields under the lock.
        this.snapshotManager.dispose();
        this.snapshotValue = null;
        this.spareNode = null;
        synchronized (this.lock) {
            this.activeChannel = null;
            this.pendingValue = null;
            this.currentNode = null;
        }
    }

    // 添加订阅：只允许一个订阅者。
    @Override
    public final Function1 addSubscription(SendChannel sendChannel) {
        SendChannel channel = this.activeChannel;
        // A second, different channel is reported through checkState. The same channel may
        // subscribe again and gets the existing function.
        if (channel != null && !channel.equals(sendChannel)) {
            Preconditions3.checkState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        this.activeChannel = sendChannel;
        return this.subscription;
    }

    // 通道关闭：清空订阅状态后再提交一次。
    @Override
    public final void onChannelClosed(Channel cancellableContinuationImpl12) {
        this.activeChannel = null;
        this.snapshotValue = null;
        this.spareNode = null;
        // This publishes the cleared working values, so pendingValue and currentNode become null.
        this.applyChanges();
    }
}
