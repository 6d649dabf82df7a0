/*
 * Starts one EAC script and polls its status once a second until the state reads NotRunning,
 * stopping the script and throwing if it reports Failed. It extends Thread, but its caller invokes
 * run directly, so the polling happens on the caller's thread.
 */
package de.hybris.platform.hyend2.services.endeca.impl;

import com.endeca.eac.client.EACFault;
import com.endeca.eac.client.FullyQualifiedScriptIDType;
import com.endeca.eac.client.ScriptControlPort;
import com.endeca.eac.client.StatusType;

import java.rmi.RemoteException;

import org.apache.log4j.Logger;

class StatusChecker extends Thread {

   protected static final Logger LOG = Logger.getLogger(StatusChecker.class
         .getName());

   private final ScriptControlPort scriptControlPort;
   private final FullyQualifiedScriptIDType script;

   public StatusChecker(final ScriptControlPort scriptControlPort, final FullyQualifiedScriptIDType script) {
      this.scriptControlPort = scriptControlPort;
      this.script = script;
   }

   @Override
   public void run() {

      try {

         LOG.info("Starting script: " + script.getScriptID());
         scriptControlPort.startScript(script);

         StatusType scriptStatus = scriptControlPort.getScriptStatus(script);
         // Any state other than NotRunning keeps the loop going, so a Failed state is caught by
         // the check inside the loop.
         while (scriptRunning(scriptStatus)) {
            checkIfScriptFailed(scriptStatus);
            try {
               Thread.sleep(1000);
            } catch (InterruptedException e) {
               // The interrupt status is restored and polling continues with the next status
               // request.
               Thread.currentThread().interrupt();
            }
            scriptStatus = scriptControlPort.getScriptStatus(script);
         }
         checkIfScriptFailed(scriptStatus);
         LOG.info(script.getScriptID() + " finished with success !");
      } catch (Exception ex) {
         // Every failure, including the RuntimeException from checkIfScriptFailed, leaves run
         // wrapped in another RuntimeException.
         throw new RuntimeException(ex);
      }
   }

   private void checkIfScriptFailed(final StatusType scriptStatus) throws RemoteException, EACFault {
      if(scriptFailed(scriptStatus)) {
         LOG.error(script.getScriptID() + " script failed !");
         LOG.error("Failure message: " + scriptStatus.getFailureMessage());
         // stopScript is called before throwing, and the failure message is both logged and
         // carried in the exception text.
         scriptControlPort.stopScript(script);
         throw new RuntimeException(script.getScriptID() + " script failed ! Failure message: " + scriptStatus.getFailureMessage());
      }
   }

   private boolean scriptRunning(final StatusType scriptStatus) {
      return !scriptStatus.getState().getValue().equals("NotRunning");
   }

   private boolean scriptFailed(final StatusType scriptStatus) {
      return scriptStatus.getState().getValue().equals("Failed");
   }
}
