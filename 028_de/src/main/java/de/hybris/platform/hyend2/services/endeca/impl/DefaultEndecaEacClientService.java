/*
 * Drives Endeca EAC scripts through its web service ports for the host, port and application named
 * in an EacConfig. A baseline run first raises the baseline_data_ready flag through the
 * synchronization service and then starts the BaselineUpdate script; a partial run only starts
 * PartialUpdate. Starting a script points the injected script control locator at the config's
 * endpoint, builds the script ID and hands both to a StatusChecker whose run is called directly,
 * so each public method blocks until the script stops or fails. Failures are logged with the
 * target and rethrown unchecked.
 */
package de.hybris.platform.hyend2.services.endeca.impl;

import com.endeca.eac.client.EACFault;
import com.endeca.eac.client.FullyQualifiedFlagIDType;
import com.endeca.eac.client.FullyQualifiedScriptIDType;
import com.endeca.eac.client.ScriptControlPort;
import com.endeca.eac.client.ScriptControlServiceLocator;
import com.endeca.eac.client.SynchronizationPort;
import com.endeca.eac.client.SynchronizationServiceLocator;

import de.hybris.platform.oblarix.items.EacConfig;
import de.hybris.platform.hyend2.services.endeca.EndecaEacClientService;

import java.rmi.RemoteException;

import org.apache.avalon.framework.service.ServiceException;
import org.apache.log4j.Logger;

public class DefaultEndecaEacClientService implements EndecaEacClientService {

   protected static final Logger LOG = Logger.getLogger(DefaultEndecaEacClientService.class
         .getName());

   private static final String SYNCHRONIZATION_SERVICE_URI = "/eac/SynchronizationService";
   private static final String SCRIPT_CONTROL_SERVICE_URI = "/eac/ScriptControlService";

   /**
    * Name of the flag which is responsible for starting Baseline script
    */
   private static final String BASELINE_DATA_READY_FLAG = "baseline_data_ready";

   /**
    * Baseline Update script
    */
   private static final String BASELINE_UPDATE_SCRIPT = "BaselineUpdate";

   /**
    * Partial Update script
    */
   private static final String PARTIAL_UPDATE_SCRIPT = "PartialUpdate";

   /**
    * Re-pointed at the config's SynchronizationService URL on every baseline run, so one injected
    * instance can serve whichever EAC host the current config names.
    */
   protected SynchronizationServiceLocator synchrServiceLocBaseline;
   protected SynchronizationServiceLocator synchrServiceLocPartial;
   /**
    * Re-pointed at the config's ScriptControlService URL on every script start, in the same way as
    * the baseline locator.
    */
   protected ScriptControlServiceLocator scriptContrServiceLocator;



   @Override
   public void runBaselineUpdate(final EacConfig eacConfig) {
      // Flag first, then script: start is reached only after setFlag has returned without error,
      // because an exception skips it.
      try {
         setBaselineDataReadyFlag(eacConfig);
         start(eacConfig, BASELINE_UPDATE_SCRIPT);

      } catch (InterruptedException e) {
         // An interrupt ends the method quietly; the interrupt status is restored for the caller
         // and no exception is thrown.
         Thread.currentThread().interrupt();
      } catch (Exception ex) {
         // Any other failure, including the RuntimeException a StatusChecker throws for a failed
         // script, is logged with host, port and app ID and rethrown wrapped in a
         // RuntimeException.
         LOG.error("Problem while executing baseline update script on: " + eacConfig.getEacHost() + ":"
               + eacConfig.getEacPort() + ", app: " + eacConfig.getAppId());
         throw new RuntimeException(ex);
      }
   }

   @Override
   public void runPartialUpdate(final EacConfig eacConfig) {
      try {
         // Unlike the baseline run, no flag is set here; the script is started and polled straight
         // away.
         start(eacConfig, PARTIAL_UPDATE_SCRIPT);
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
      } catch (Exception ex) {
         LOG.error("Problem while executing partial update script on: " + eacConfig.getEacHost() + ":"
               + eacConfig.getEacPort() + ", app: " + eacConfig.getAppId());
         throw new RuntimeException(ex);
      }
   }

   protected String getSynchronizationServiceUrl(final EacConfig eacConfig) {
      String url = "http://" + eacConfig.getEacHost() + ":" + eacConfig.getEacPort() + SYNCHRONIZATION_SERVICE_URI;
      LOG.debug("Trying to reach SynchronizationService on - " + url);
      return url;
   }

   protected String getScriptControlServiceUrl(final EacConfig eacConfig) {
      String url = "http://" + eacConfig.getEacHost() + ":" + eacConfig.getEacPort() + SCRIPT_CONTROL_SERVICE_URI;
      LOG.debug("Trying to reach ScriptControlService on - " + url);
      return url;
   }

   protected void start(final EacConfig eacConfig, final String updateType) throws RemoteException, ServiceException,
         InterruptedException, javax.xml.rpc.ServiceException {
      // The endpoint is set before getScriptControlService is called, so the port obtained below
      // talks to this config's host rather than the locator's previous address.
      scriptContrServiceLocator.setEndpointAddress(scriptContrServiceLocator.getServiceName(),
            getScriptControlServiceUrl(eacConfig));

      final FullyQualifiedScriptIDType script = createScriptFlag(eacConfig, updateType);
      final ScriptControlPort scriptControlPort = scriptContrServiceLocator.getScriptControlService();
      // Returns only after the script has stopped, since the checker's polling loop runs on this
      // thread.
      createAndRunStatusChecker(script, scriptControlPort);
   }

   /**
    * Calling run instead of start keeps the polling on the caller's thread, so the returned
    * checker has already finished.
    */
   protected StatusChecker createAndRunStatusChecker(final FullyQualifiedScriptIDType script,
         final ScriptControlPort scriptControlPort) throws InterruptedException {
      final StatusChecker statusCheckerThread = new StatusChecker(scriptControlPort, script);
      statusCheckerThread.run();
      return statusCheckerThread;
   }

   protected void setBaselineDataReadyFlag(final EacConfig eacConfig) throws ServiceException, EACFault, RemoteException,
         javax.xml.rpc.ServiceException {
      // The endpoint must be set before the port is obtained below, so that setFlag reaches this
      // config's host.
      synchrServiceLocBaseline.setEndpointAddress(synchrServiceLocBaseline.getServiceName(),
            getSynchronizationServiceUrl(eacConfig));
      final FullyQualifiedFlagIDType flag = createBaselineFlag(eacConfig);
      final SynchronizationPort synchronizationPort = synchrServiceLocBaseline.getSynchronizationService();
      synchronizationPort.setFlag(flag);
   }

   /**
    * Builds a flag whose ID is partial_extract:: followed by the file name; for example
    * products.xml gives partial_extract::products.xml.
    */
   protected FullyQualifiedFlagIDType createFileUpdateFlag(final EacConfig eacConfig, final String fileName) {
      final FullyQualifiedFlagIDType flag = new FullyQualifiedFlagIDType();
      flag.setApplicationID(eacConfig.getAppId());
      flag.setFlagID("partial_extract::" + fileName);
      return flag;
   }

   /**
    * The script ID is the update type passed in, which the public methods supply as BaselineUpdate
    * or PartialUpdate.
    */
   protected FullyQualifiedScriptIDType createScriptFlag(final EacConfig eacConfig, final String updateType) {
      final FullyQualifiedScriptIDType script = new FullyQualifiedScriptIDType();
      script.setApplicationID(eacConfig.getAppId());
      script.setScriptID(updateType);
      return script;
   }

   protected FullyQualifiedFlagIDType createBaselineFlag(final EacConfig eacConfig) {
      final FullyQualifiedFlagIDType flag = new FullyQualifiedFlagIDType();
      flag.setApplicationID(eacConfig.getAppId());
      flag.setFlagID(BASELINE_DATA_READY_FLAG);
      return flag;
   }

   public void setSynchrServiceLocBaseline(final SynchronizationServiceLocator synchrServiceLocBaseline) {
      this.synchrServiceLocBaseline = synchrServiceLocBaseline;
   }

   public void setSynchrServiceLocPartial(final SynchronizationServiceLocator synchrServiceLocPartial) {
      this.synchrServiceLocPartial = synchrServiceLocPartial;
   }

   public void setScriptContrServiceLocator(final ScriptControlServiceLocator scriptContrServiceLocator) {
      this.scriptContrServiceLocator = scriptContrServiceLocator;
   }

}
