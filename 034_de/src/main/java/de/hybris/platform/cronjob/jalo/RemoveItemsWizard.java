/*
 * Drives a removal wizard on top of a RemoveItemsCronJob that the caller hands in through
 * setCronjob. The createSavedValues flag, the history and the summary all read from or write to
 * that cron job, so it must be set before initialize, start, pollStatus or these accessors run.
 * initialize zeroes the job's item counters and arranges the buttons, start runs the job, and
 * pollStatus refreshes the progress text until the job stops, then disables start and switches to
 * the second tab.
 */
package de.hybris.platform.cronjob.jalo;

import de.hybris.platform.hmc.jalo.VetoException;
import de.hybris.platform.hmc.jalo.WizardEditorContext;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.util.localization.Localization;

import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;

public class RemoveItemsWizard extends GeneratedRemoveItemsWizard
{

	@SuppressWarnings("unused")
	private final static Logger log = Logger.getLogger( RemoveItemsWizard.class.getName() );
	/**
	 * Set only through setCronjob; every method here reads it without a null check and expects it
	 * to be set already.
	 */
	private RemoveItemsCronJob cronJob = null;
	/**
	 * Resource keys of the wizard's two tabs; index 1 is selected once the job has finished.
	 */
	private final static String[] tab = {"tab.removeitemswizard.tab0", "tab.removeitemswizard.tab1"};

	/**
	 * @see de.hybris.platform.hmc.jalo.Wizard#start(de.hybris.platform.hmc.jalo.WizardEditorContext)
	 */
	@Override
	public void start( final WizardEditorContext ctx ) throws VetoException
	{
		super.startProcessing( ctx );
		// Publishes the counts before the job runs, so the status widget starts from the counters
		// zeroed in initialize.
		this.setWizardStatusText( ctx );
		
		cronJob.getJob().perform( cronJob, false );
	}

	/**
	 * @see de.hybris.platform.hmc.jalo.Wizard#pollStatus(de.hybris.platform.hmc.jalo.WizardEditorContext)
	 */
	@Override
	public void pollStatus( final WizardEditorContext ctx )
	{
		// Refreshed on every poll, including the last one, so the final counts stay visible after
		// the job ends.
		this.setWizardStatusText( ctx );

		if ( !cronJob.isRunning() )
		{
			super.endProcessing( ctx );
			ctx.disableButton( "start_button" );
			ctx.setCurrentTab( RemoveItemsWizard.tab[1] );
		}
	}

	/**
	 * @see de.hybris.platform.hmc.jalo.Wizard#initialize(de.hybris.platform.hmc.jalo.WizardEditorContext)
	 */
	@Override
	public void initialize( final WizardEditorContext ctx )
	{
		ctx.enableButton( "start_button" );
		ctx.hideButton( "next_button" );
		ctx.hideButton( "back_button" );
		ctx.setRefreshInterval( 5 );
		// Zeroes the job's counters so the percentage in setWizardStatusText starts from nothing
		// for this run.
		this.cronJob.resetItemsCounter();
	}



	/**
	 * @see de.hybris.platform.cronjob.jalo.GeneratedRemoveItemsWizard#getCronjob(de.hybris.platform.jalo.SessionContext)
	 */
	@Override
	public RemoveItemsCronJob getCronjob( final SessionContext ctx )
	{
		return this.cronJob;
	}

	/**
	 * @see de.hybris.platform.cronjob.jalo.GeneratedRemoveItemsWizard#setCronjob(de.hybris.platform.jalo.SessionContext,
	 *      de.hybris.platform.cronjob.jalo.RemoveItemsCronJob)
	 */
	@Override
	public void setCronjob( final SessionContext ctx, final RemoveItemsCronJob value )
	{
		this.cronJob = value;
	}

	/**
	 * @see de.hybris.platform.cronjob.jalo.GeneratedRemoveItemsWizard#getCronJobHistory(de.hybris.platform.jalo.SessionContext)
	 */
	@Override
	public List<CronJob> getCronJobHistory( final SessionContext ctx )
	{
		// History is exactly the current cron job in an immutable one-element list; a null cron
		// job yields a list holding null.
		return Collections.singletonList( (CronJob) this.cronJob );
	}

	/**
	 * @see de.hybris.platform.cronjob.jalo.GeneratedRemoveItemsWizard#setCronJobHistory(de.hybris.platform.jalo.SessionContext,
	 *      java.util.List)
	 */
	@Override
	public void setCronJobHistory( final SessionContext ctx, final List<CronJob> value )
	{
		// no local persistence 
	}

	/**
	 * @see de.hybris.platform.cronjob.jalo.GeneratedRemoveItemsWizard#getSummary(de.hybris.platform.jalo.SessionContext)
	 */
	@Override
	public String getSummary( final SessionContext ctx )
	{
		// The second argument is the items not deleted, found minus deleted; for example 10 found
		// and 7 deleted reports 3.
		final String msg = Localization.getLocalizedString(
				"type.removeitemswizard.finishedtext", new Object[]
				{ this.cronJob.getItemsDeleted(),
						Integer.valueOf( this.cronJob.getItemsFoundAsPrimitive() - this.cronJob.getItemsDeletedAsPrimitive() ) } );
		return msg;
	}

	/**
	 * @see de.hybris.platform.cronjob.jalo.GeneratedRemoveItemsWizard#isCreateSavedValues(de.hybris.platform.jalo.SessionContext)
	 */
	@Override
	public Boolean isCreateSavedValues( final SessionContext ctx )
	{
		return this.cronJob.isCreateSavedValues();
	}

	/**
	 * @see de.hybris.platform.cronjob.jalo.GeneratedRemoveItemsWizard#setCreateSavedValues(de.hybris.platform.jalo.SessionContext,
	 *      java.lang.Boolean)
	 */
	@Override
	public void setCreateSavedValues( final SessionContext ctx, final Boolean value )
	{
		this.cronJob.setCreateSavedValues( value );
	}

	/**
	 * packs status values in status message, e.g. in removeitemswizard.statustext, and sets status message to text
	 * widget
	 */
	private void setWizardStatusText( final WizardEditorContext ctx )
	{
		final String status = Localization.getLocalizedString(
				"type.removeitemswizard.statustext", new Object[]
				{ this.cronJob.getItemsDeleted(), this.cronJob.getItemsRefused(), this.cronJob.getItemsFound() } );

		final int processed = this.cronJob.getItemsDeletedAsPrimitive() + this.cronJob.getItemsRefusedAsPrimitive();
		final int found = this.cronJob.getItemsFoundAsPrimitive();
		// Deleted plus refused count as processed; nothing found gives 0, otherwise integer
		// division applies, so 3 deleted and 1 refused of 7 found gives 400 / 7 = 57.
		final int process = found == 0 ? 0 : Math.round( processed * 100 / found );
		ctx.setStatus( status, process, false );
	}
}
