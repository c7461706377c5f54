/*
 * Handles a supervisor's messages about service connection records. Message 0 removes a record
 * that has no clients, unbinding it first if it is bound. Message 1 handles a timeout for a record
 * still in state 3 by logging it and delivering a disconnect to it. Both hold the lock on the
 * supervisor's connection map, and other message codes are left unhandled.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class ServiceConnectionHandler implements Handler.Callback {
    public final ServiceSupervisor supervisor;

    public ServiceConnectionHandler(ServiceSupervisor supervisor) {
        this.supervisor = supervisor;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                ServiceSupervisor supervisor = this.supervisor;
                synchronized (supervisor.connections) {
                    // message.obj must be the ServiceKey the record is stored under.
                    ServiceKey key = (ServiceKey) message.obj;
                    ServiceConnectionRecord record = (ServiceConnectionRecord) supervisor.connections.get(key);
                    // A record that gained a client after this message was posted has clients
                    // again and is kept.
                    if (record != null && record.clients.isEmpty()) {
                        if (record.bound) {
                            ServiceSupervisor owner = record.supervisor;
                            // Pending timeout messages for this record are cancelled before
                            // unbinding, so none of them reports it afterwards.
                            owner.handler.removeMessages(1, record.key);
                            owner.tracker.unbindService(owner.context, record);
                            record.bound = false;
                            // State 2 after unbinding; the timeout branch acts only on state 3.
                            record.state = 2;
                        }
                        supervisor.connections.remove(key);
                    }
                }
                return true;
            case 1:
                ServiceSupervisor timeoutSupervisor = this.supervisor;
                synchronized (timeoutSupervisor.connections) {
                    ServiceKey timeoutKey = (ServiceKey) message.obj;
                    ServiceConnectionRecord timeoutRecord = (ServiceConnectionRecord) timeoutSupervisor.connections.get(timeoutKey);
                    if (timeoutRecord != null && timeoutRecord.state == 3) {
                        String valueOf = String.valueOf(timeoutKey);
                        StringBuilder sb = new StringBuilder(valueOf.length() + 47);
                        sb.append("Timeout waiting for ServiceConnection callback ");
                        sb.append(valueOf);
                        // The new Exception only gives the log entry a stack trace.
                        Exception exc = new Exception();
                        Log.e("GmsClientSupervisor", sb.toString(), exc);
                        ComponentName componentName2 = timeoutRecord.componentName;
                        if (componentName2 == null) {
                            timeoutKey.getClass();
                            componentName2 = null;
                        }
                        // Without a recorded component name, the key's package name is used with
                        // the class name "unknown".
                        if (componentName2 == null) {
                            String str = timeoutKey.packageName;
                            ParcelUtils.checkNotNull(str);
                            componentName2 = new ComponentName(str, "unknown");
                        }
                        timeoutRecord.onServiceDisconnected(componentName2);
                    }
                }
                return true;
            default:
                // Returning false lets the Handler fall back to its own handleMessage.
                return false;
        }
    }
}
