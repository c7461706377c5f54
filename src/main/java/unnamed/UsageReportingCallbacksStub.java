/*
 * Binder callback stub for Play services usage reporting. The constructor passes the callbacks
 * interface descriptor to the parent, and dispatchTransact decodes each incoming transaction code.
 * Code 2 carries a Status and opt-in options, and it settles the stored TaskCompleter with either
 * a result or an exception. Codes 3 to 15 read their arguments and finish reading; code 5 then
 * throws IllegalStateException, and the rest pass a not-implemented message to a helper. Unknown
 * codes return false.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

public final class UsageReportingCallbacksStub extends CallbackBinder implements IInterface {
    /**
     * Completer settled by code 2, either with the opt-in result or with an exception.
     */
    public final TaskCompleter callback;

    public UsageReportingCallbacksStub(CastApiClient castClient, TaskCompleter taskCompleter) {
        super("com.google.android.gms.usagereporting.internal.IUsageReportingCallbacks", 1);
        this.callback = taskCompleter;
        // The client is only null-checked; it is not stored.
        Objects.requireNonNull(castClient);
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply) {
        OptInOptionsParcel optInParcel;
        TaskCompleter localTaskCompleter;
        switch (code) {
            case 2:
                // Parcel values are read in sequence, so the status must be read before the
                // options parcel, and finishReading comes last.
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                optInParcel = (OptInOptionsParcel) ParcelReader.readParcelable(data, OptInOptionsParcel.CREATOR);
                ParcelReader.finishReading(data);
                // The options are wrapped and placed in a result object before the status is
                // checked, so this happens even when the task then fails.
                OptInOptions localOptInOptions = new OptInOptions(optInParcel);
                OptInOptionsResult localOptInOptionsResult = new OptInOptionsResult();
                localOptInOptionsResult.options = localOptInOptions;
                // A value of zero or below in field e completes the task with the options result;
                // a positive value fails it.
                if (status.e <= 0) {
                    localTaskCompleter = this.callback;
                    localTaskCompleter.setResult(localOptInOptionsResult);
                } else {
                    // With field g set, the error is an ApiStatusException; otherwise it is a
                    // plain StatusException.
                    Exception localException = status.g != null
                            ? new ApiStatusException(status)
                            : new StatusException(status);
                    localTaskCompleter = this.callback;
                    localTaskCompleter.setException(localException);
                }
                return true;

            case 3:
                Status status2 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.finishReading(data);
                MultiFunctionAdapter.throwIllegalState("Not implemented.");
                break;
            case 4:
                Status status3 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.finishReading(data);
                MultiFunctionAdapter.throwIllegalState("Not implemented.");
                break;
            case 5:
                Status status4 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.finishReading(data);
                // This code throws here directly instead of going through the helper.
                throw new IllegalStateException("Not implemented.");
            case 6:
                Status status5 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                // The list is read and discarded, which still moves the parcel position past it.
                data.createStringArrayList();
                ParcelReader.finishReading(data);
                MultiFunctionAdapter.throwIllegalState("Not implemented.");
                break;
            case 7:
                Status status6 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.finishReading(data);
                MultiFunctionAdapter.throwIllegalState("Not implemented.");
                break;
            case 8:
                Status status7 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                // The int is read and dropped so that the following parcelable is read from the
                // right position.
                data.readInt();
                ReportingParcel reportingParcel = (ReportingParcel) ParcelReader.readParcelable(data, ReportingParcel.CREATOR);
                ParcelReader.finishReading(data);
                MultiFunctionAdapter.throwIllegalState("Not implemented.");
                break;
            case 9:
                Status status8 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ReportingParcel reportingParcel2 = (ReportingParcel) ParcelReader.readParcelable(data, ReportingParcel.CREATOR);
                ParcelReader.finishReading(data);
                MultiFunctionAdapter.throwIllegalState("Not implemented");
                break;
            case 10:
                // Code 10 carries a PendingIntent instead of a Status.
                PendingIntent pendingIntent = (PendingIntent) ParcelReader.readParcelable(data, PendingIntent.CREATOR);
                ParcelReader.finishReading(data);
                MultiFunctionAdapter.throwIllegalState("Not implemented");
                break;
            case 11:
                Status status9 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.finishReading(data);
                MultiFunctionAdapter.throwIllegalState("Not implemented.");
                break;
            case 12:
                Status status10 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ReportingSettingsParcel settingsParcel = (ReportingSettingsParcel) ParcelReader.readParcelable(data, ReportingSettingsParcel.CREATOR);
                ParcelReader.finishReading(data);
                MultiFunctionAdapter.throwIllegalState("Not implemented.");
                break;
            case 13:
                Status status11 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.finishReading(data);
                MultiFunctionAdapter.throwIllegalState("Not implemented.");
                break;
            case 14:
                Status status12 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ReportingExtrasParcel extrasParcel = (ReportingExtrasParcel) ParcelReader.readParcelable(data, ReportingExtrasParcel.CREATOR);
                ParcelReader.finishReading(data);
                MultiFunctionAdapter.throwIllegalState("Not implemented.");
                break;
            case 15:
                Status status13 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ReportingParcel reportingParcel3 = (ReportingParcel) ParcelReader.readParcelable(data, ReportingParcel.CREATOR);
                ParcelReader.finishReading(data);
                MultiFunctionAdapter.throwIllegalState("Not implemented.");
                break;
            default:
                return false;
        }

        // Handled codes whose helper call returns normally end here with false.
        return false;
    }
}
