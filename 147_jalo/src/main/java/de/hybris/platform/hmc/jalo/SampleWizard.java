/*
 * A wizard that reacts to its tab changes and runs a timed countdown. Leaving tab1 inverts the
 * string selection and, when the stored seconds exceed 4, starts a background thread that counts
 * them down once per second while reporting progress to the wizard context. The ticks and
 * totalTicks fields are shared between tabChanges and that thread, and close interrupts the thread
 * if it is still alive. validate rejects a missing or negative seconds value, and the start button
 * is enabled only when moving to tab2.
 */
package de.hybris.platform.hmc.jalo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.log4j.Logger;

public class SampleWizard extends GeneratedSampleWizard{

	private static final Logger log = Logger.getLogger(SampleWizard.class.getName()); 

	/**
	 * ticks counts down from the seconds value, while totalTicks keeps the starting value so
	 * progress can be computed.
	 */
	private int ticks, totalTicks; 
	private transient Thread tickingThread;

	@Override
	public void tabChanges(WizardEditorContext ctx, String fromTab, String toTab) throws VetoException {

		final Integer seconds = getSeconds();

		if ("tab1".equalsIgnoreCase(fromTab)) {

			//select all strings that were not selected before
			List allStrings = new ArrayList((Collection)ctx.getCurrentValue(SampleWizard.STRINGLIST));
			List selectedStrings = ctx.getSelectedValues(SampleWizard.STRINGLIST);

			System.out.println("selected string values = "+selectedStrings);
			// Removing the previously selected strings from the full list leaves the unselected
			// ones, which then become the new selection.
			allStrings.removeAll(selectedStrings);

			ctx.setSelectedValues(SampleWizard.STRINGLIST,allStrings);

			List selectedUnits = ctx.getSelectedValues(SampleWizard.UNITLIST);

			System.out.println("selected unit values = "+selectedUnits);

			// A value of 1 shows an error tab instead of starting, and values from 0 to 4 start
			// nothing.
			if (seconds.intValue() == 1){
				ctx.showErrorTab("There can be more than one!");
			}else{

				if (seconds.intValue() > 4){

					ticks = seconds; // init ticking
					totalTicks = seconds;
					startProcessing(ctx);

					final WizardEditorContext theContext = ctx;

					ctx.setStatus("still "+ticks+" to go ",0,false);

					tickingThread = new Thread(){
						@Override
						public void run(){								
							while (ticks > 0){
								try{											
									sleep(1000);													
								}catch (InterruptedException e){
									System.out.println("#### timer thread was interrupted!");
									break;
								}
								System.out.println("tick ...");
								ticks--;
								// Progress is the share of elapsed ticks in percent; with 5
								// seconds, the first tick gives (100*1)/5 = 20 and the last gives
								// 100.
								theContext.setStatus("still "+ticks+" to go ",(100*(totalTicks-ticks))/totalTicks,false);
							}
							// An interrupt during sleep only breaks the loop, so these ending
							// steps still run and seconds is reset to 0.
							endProcessing(theContext);
							theContext.showInfoTab("Processing is over!!!");
							theContext.setCurrentValue(SampleWizard.SECONDS, 0);
						}
					};

					tickingThread.start();
					System.out.println("started timer thread");
				}
			}
		}

		if ("tab2".equalsIgnoreCase(toTab)){
			ctx.enableButton("start_button");
		}else{
			// Any target tab other than tab2 disables the start button.
			ctx.disableButton("start_button");
		}
	}



	@Override
	public void pollStatus(WizardEditorContext ctx) {
		super.pollStatus(ctx);
	}


	@Override
	public void validate(WizardEditorContext ctx, final String fromTab, final String toTab) throws ValidationException {

		super.validate(ctx, fromTab, toTab);

		// Reads the value currently being edited in the wizard, not the stored property used by
		// tabChanges.
		Integer seconds = (Integer)ctx.getCurrentValue(SampleWizard.SECONDS);
		if (seconds == null){
			ctx.showError(SampleWizard.SECONDS,"missing value");
			throw new ValidationException("Validation failed: missing value for seconds",1234);
		}

		if (seconds.intValue() < 0){
			ctx.showError(SampleWizard.SECONDS,"negative value");
			throw new ValidationException("validation failed: negative value for seconds",1234);
		}
		ctx.clearError(SampleWizard.SECONDS);

	}



	@Override
	public void close(WizardEditorContext ctx) throws VetoException {
		super.close(ctx);

		if (tickingThread != null && tickingThread.isAlive())
		{
			tickingThread.interrupt();
		}
	}



	@Override
	public void start(WizardEditorContext ctx) throws VetoException {
		log.info("######## SampleWizard.start()");
		ctx.showSummaryTab("The summary of the summary of the summary...");
	}



	@Override
	public void initialize(WizardEditorContext ctx) {
		ctx.showInfoTab("Welcome to the mighty Sample Wizard of Oz!");
		ctx.disableButton("start_button");
	}

}
