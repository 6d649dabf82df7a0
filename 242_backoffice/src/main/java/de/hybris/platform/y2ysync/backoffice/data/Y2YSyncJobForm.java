/*
 * Carries a sync job, its cron job and an async flag between callers through plain accessors, with
 * no validation.
 */
package de.hybris.platform.y2ysync.backoffice.data;

import de.hybris.y2ysync.model.Y2YSyncCronJobModel;
import de.hybris.y2ysync.model.Y2YSyncJobModel;

public class Y2YSyncJobForm {

  private Y2YSyncJobModel syncJob;
  private Y2YSyncCronJobModel syncCronJob;

  /**
   * Defaults to true, so a form on which setAsync is never called reports asynchronous execution.
   */
  private boolean async = true;

  public Y2YSyncJobModel getSyncJob() {
    return syncJob;
  }

  public void setSyncJob(Y2YSyncJobModel syncJob) {
    this.syncJob = syncJob;
  }

  public boolean isAsync() {
    return async;
  }

  public void setAsync(boolean async) {
    this.async = async;
  }

  public Y2YSyncCronJobModel getSyncCronJob() {
    return syncCronJob;
  }

  public void setSyncCronJob(Y2YSyncCronJobModel syncCronJob) {
    this.syncCronJob = syncCronJob;
  }
}
