/*
 * Carries the settings an OndemandHystrixCommand is built and gated with. Its constructor turns
 * the group key, timeout and pool size into Hystrix setup, and uses the session service to copy
 * the caller's attributes into a fresh session for each run. canRunEvent checks the base site
 * service, the supported channels and isInitializing before each run. The setters are marked
 * @Required for Spring bean wiring.
 */
package de.hybris.platform.integration.commons.hystrix;

import de.hybris.platform.commerceservices.enums.SiteChannel;
import de.hybris.platform.integration.commons.constants.GarvatiaConstants;
import de.hybris.platform.servicelayer.config.ConfigurationService;
import de.hybris.platform.servicelayer.session.SessionService;
import de.hybris.platform.site.BaseSiteService;

import java.util.List;

import org.springframework.beans.factory.annotation.Required;

public class OndemandHystrixCommandConfiguration {
   /**
    * Used as both the Hystrix command group key and the thread pool key, so commands with the same
    * value share one pool.
    */
   private String groupKey;
   /**
    * Milliseconds, passed as the execution isolation thread timeout.
    */
   private int threadTimeout;
   private int threadPoolSize;
   private SessionService sessionService;
   /**
    * The current site's channel must be in this list for runEvent to execute. With no current
    * site, or a null channel, the check passes.
    */
   private List<SiteChannel> supportedChannels;
   private BaseSiteService baseSiteService;
   private ConfigurationService configurationService;

   /**
    * Reads the initializing flag from configuration, false when the key is absent. When true,
    * commands return defaultEvent instead of runEvent.
    */
   public boolean isInitializing() {
      return getConfigurationService().getConfiguration()
            .getBoolean(GarvatiaConstants.HYBRIS_SYSTEM_ISINITIALIZING_PROPERTY_KEY, false);
   }

   public String getGroupKey() {
      return groupKey;
   }

   @Required
   public void setGroupKey(final String groupKey) {
      this.groupKey = groupKey;
   }

   public int getThreadTimeout() {
      return threadTimeout;
   }

   @Required
   public void setThreadTimeout(final int threadTimeout) {
      this.threadTimeout = threadTimeout;
   }

   public int getThreadPoolSize() {
      return threadPoolSize;
   }

   @Required
   public void setThreadPoolSize(final int threadPoolSize) {
      this.threadPoolSize = threadPoolSize;
   }

   protected SessionService getSessionService() {
      return sessionService;
   }

   @Required
   public void setSessionService(final SessionService sessionService) {
      this.sessionService = sessionService;
   }

   protected List<SiteChannel> getSupportedChannels() {
      return supportedChannels;
   }

   @Required
   public void setSupportedChannels(final List<SiteChannel> supportedChannels) {
      this.supportedChannels = supportedChannels;
   }

   @Required
   public void setBaseSiteService(final BaseSiteService baseSiteService) {
      this.baseSiteService = baseSiteService;
   }

   public BaseSiteService getBaseSiteService() {
      return baseSiteService;
   }

   protected ConfigurationService getConfigurationService() {
      return configurationService;
   }

   @Required
   public void setConfigurationService(final ConfigurationService configurationService) {
      this.configurationService = configurationService;
   }
}
