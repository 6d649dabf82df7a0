/*
 * Exercises the wizard hooks. initialize shows a welcome info tab and disables start, and validate
 * requires a non-negative "seconds" value. When the user leaves tab1, tabChanges turns the
 * stringList selection into its complement. For more than four seconds it also starts a countdown
 * thread that updates the status once per second and then ends processing mode. ticks and
 * totalTicks are shared between the caller and that thread, and close interrupts the thread if it
 * is still alive. start only shows a fixed summary.
 */
package de.hybris.platform.hmc.jalo;

import de.hybris.platform.core.threadregistry.RegistrableThread;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.log4j.Logger;

@SuppressWarnings("PMD.SystemPrintln")
public class SampleWizard extends GeneratedSampleWizard
{
	private static final Logger log = Logger.getLogger(SampleWizard.class.getName());

	/**
	 * ticks is the remaining seconds, and totalTicks stays fixed as the base for the percentage.
	 */
	private int ticks;
	private int totalTicks;

	/**
	 * Kept so that close can interrupt a countdown that is still running.
	 */
	private transient Thread tickingThread;

	/**
	 * @see de.hybris.platform.hmc.jalo.WizardBusinessItem#tabChanges(de.hybris.platform.hmc.jalo.WizardEditorContext, java.lang.String, java.lang.String)
	 */
	@Override
	public void tabChanges(final WizardEditorContext ctx, final String fromTabName, final String toTabName) throws VetoException
	{
		final Integer seconds = getSeconds();
		if ("tab1".equalsIgnoreCase(fromTabName)) //$NON-NLS-1$
		{
			// The values are copied because removeAll mutates the list, which leaves the field's
			// current collection untouched.
			final List allStrings = new ArrayList((Collection) ctx.getCurrentValue("stringList"));
			final List selectedStrings = ctx.getSelectedValues("stringList");
			System.out.println("selected string values = " + selectedStrings); //NOPMD
			// The selection is inverted: values [a,b,c] with [b] selected end up with [a,c]
			// selected.
			allStrings.removeAll(selectedStrings);
			ctx.setSelectedValues("stringList", allStrings); //$NON-NLS-1$

			final List selectedUnits = ctx.getSelectedValues("unitList");
			System.out.println("selected unit values = " + selectedUnits); //NOPMD

			// A value of 1 shows the error tab, 0 and 2 to 4 do nothing more, and above 4 starts
			// the countdown.
			if (seconds.intValue() == 1)
			{
				ctx.showErrorTab("There can be more than one!"); //$NON-NLS-1$
			}
			else if (seconds.intValue() > 4)
			{
				ticks = totalTicks = seconds.intValue();

				// Processing mode hides every button before the thread runs, and the status starts
				// at 0 percent.
				startProcessing(ctx);
				ctx.setStatus("still " + ticks + " to go ", 0, false); //$NON-NLS-2$

				tickingThread = new RegistrableThread()
				{
					@Override// NOPMD
					public void internalRun()
					{
						while (ticks > 0)
						{
							try
							{
								sleep(1000);
							}
							catch (final InterruptedException e)
							{
								System.out.println("#### timer thread was interrupted!"); //$NON-NLS-1$
								// Breaking still reaches endProcessing, so the buttons come back
								// after an interrupt.
								break;
							}
							System.out.println("tick ..."); //$NON-NLS-1$
							--ticks;
							// With totalTicks 10 and ticks 7, the status shows 100*3/10 = 30
							// percent, because multiplying first keeps integer precision.
							ctx.setStatus("still " + ticks + " to go ", //$NON-NLS-2$
									100 * (totalTicks - ticks) / totalTicks, false);
						}
						endProcessing(ctx);
						ctx.showInfoTab("Processing is over!!!"); //$NON-NLS-1$
						ctx.setCurrentValue("seconds", 0);
					}
				};
				tickingThread.start();
				System.out.println("started timer thread"); //$NON-NLS-1$

			}
		}
		// This check runs on every tab change, whatever the source tab.
		if ("tab2".equalsIgnoreCase(toTabName)) //$NON-NLS-1$
		{
			ctx.enableButton("start_button");
		}
		else
		{
			ctx.disableButton("start_button");
		}

	}

	/**
	 * @see de.hybris.platform.hmc.jalo.WizardBusinessItem#pollStatus(de.hybris.platform.hmc.jalo.WizardEditorContext)
	 */
	@Override
	public void pollStatus(final WizardEditorContext ctx)
	{
		super.pollStatus(ctx);
	}

	/**
	 * @see de.hybris.platform.hmc.jalo.WizardBusinessItem#validate(de.hybris.platform.hmc.jalo.WizardEditorContext, java.lang.String, java.lang.String)
	 */
	@Override
	public void validate(final WizardEditorContext ctx, final String fromTab, final String toTab) throws ValidationException
	{
		super.validate(ctx, fromTab, toTab);

		// The cast requires the field to hold an Integer; any other type throws
		// ClassCastException.
		final Integer seconds = (Integer) ctx.getCurrentValue("seconds");
		if (seconds == null)
		{
			ctx.showError("seconds", "missing value");
			throw new ValidationException("Validation failed: missing value for seconds", 1234);
		}
		else
		{
			if (seconds.intValue() < 0)
			{
				ctx.showError("seconds", "negative value");
				throw new ValidationException("validation failed: negative value for seconds", 1234);
			}
		}
		// A previous error is cleared only after both checks pass.
		ctx.clearError("seconds");
	}

	@Override
	public void close(final WizardEditorContext ctx) throws VetoException
	{
		super.close(ctx);

		if (tickingThread != null && tickingThread.isAlive())
		{
			tickingThread.interrupt();
		}
	}


	/**
	 * @see de.hybris.platform.hmc.jalo.WizardBusinessItem#start(de.hybris.platform.hmc.jalo.WizardEditorContext)
	 */
	@Override
	public void start(final WizardEditorContext ctx) throws VetoException
	{
		log.info("######## SampleWizard.start()"); //$NON-NLS-1$
		ctx.showSummaryTab("The summary of the summary of the summary...");
	}

	/**
	 * @see de.hybris.platform.hmc.jalo.WizardBusinessItem#initialize(de.hybris.platform.hmc.jalo.WizardEditorContext)
	 */
	@Override
	public void initialize(final WizardEditorContext ctx)
	{
		ctx.showInfoTab("Welcome to the mighty Sample Wizard of Oz!"); //$NON-NLS-1$
		// Start stays disabled until tabChanges moves to tab2.
		ctx.disableButton("start_button");
	}

}
