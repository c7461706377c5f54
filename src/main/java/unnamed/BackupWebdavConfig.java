/*
 * Immutable value holder for the settings of one WebDAV backup target: server URL, user name,
 * remote path, device suffix and a flag for keeping only the latest backup. equals and hashCode
 * compare all five fields, and toString lists them in declaration order. Two configs with equal
 * values are therefore interchangeable as map keys or in comparisons.
 */
package unnamed;

public final class BackupWebdavConfig {
   public final String serverUrl;
   public final String username;
   public final String backupPath;
   public final boolean onlyLatestBackup;
   public final String deviceSuffix;

   public BackupWebdavConfig(String serverUrl, String username, String backupPath, String deviceSuffix, boolean onlyLatestBackup) {

      super();
      this.serverUrl = serverUrl;
      this.username = username;
      this.backupPath = backupPath;
      this.onlyLatestBackup = onlyLatestBackup;
      this.deviceSuffix = deviceSuffix;
   }

   public String toString() {
      StringBuilder builder = BuilderUtils.startBuilder("BackupWebdavConfig(serverUrl=", this.serverUrl, ", username=", this.username, ", backupPath=");
      MiscUtils.appendStringAndBoolean(builder, this.backupPath, ", onlyLatestBackup=", this.onlyLatestBackup, ", deviceSuffix=");
      return StringBuilders.finish(builder, this.deviceSuffix, ")");
   }

   public int hashCode() {
      // The hash starts from serverUrl times 31 and folds in username, backupPath and
      // onlyLatestBackup with factor 31. deviceSuffix is added last without a further multiply.
      // serverUrl and deviceSuffix are dereferenced directly, so a null in either throws
      // NullPointerException here and in equals.
      int hash = ModelHelpers.addBooleanHash(ModelHelpers.addStringHash(ModelHelpers.addStringHash(this.serverUrl.hashCode() * 31, 31, this.username), 31, this.backupPath), 31, this.onlyLatestBackup);
      return this.deviceSuffix.hashCode() + hash;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BackupWebdavConfig) {
            BackupWebdavConfig config = (BackupWebdavConfig)other;
            if (this.serverUrl.equals(config.serverUrl) && this.username.equals(config.username) && this.backupPath.equals(config.backupPath) && (this.onlyLatestBackup == config.onlyLatestBackup) && this.deviceSuffix.equals(config.deviceSuffix)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
