package de.hybris.platform.cronjob.jalo;

import de.hybris.platform.jalo.SessionContext;

/**
 * Abstract accessors for the remove-items wizard. The context-free and primitive overloads all
 * lead into the abstract methods that take a SessionContext, which subclasses implement.
 */
@SuppressWarnings({ "cast","unchecked","serial" })
public abstract class GeneratedRemoveItemsWizard extends de.hybris.platform.hmc.jalo.WizardBusinessItem
{
	// These are attribute qualifiers, and the case differs between them: "cronjob" against
	// "cronJobHistory" and "createSavedValues". Use the strings exactly as written.
	public static final String SUMMARY = "summary";
	public static final String CRONJOBHISTORY = "cronJobHistory";
	public static final String CREATESAVEDVALUES = "createSavedValues";
	public static final String CRONJOB = "cronjob";
	
	
	
	
	/**
	 * Getter (Bean-Style) for bean property <code>createSavedValues</code>.<br>
	 * <b>Getter Summary:</b>This Checkbox specifies for each item if its all saved values should be written to the
	 * removed items table before it would deleted from the store.<br>
	 * <b>Multiplicity:/b> 0:1
	 * 
	 * @return The property is READWRITE.
	 */
	public abstract java.lang.Boolean isCreateSavedValues(final SessionContext ctx);
	/**
	 *@see isCreateSavedValues(final SessionContext ctx)
	 */
	public java.lang.Boolean isCreateSavedValues()
	{
		return isCreateSavedValues(getSession().getSessionContext());
	}
	/**
	 * Getter (Bean-Style) for bean property <code>createSavedValues</code>.<br>
	 * <b>Getter Summary:</b>This Checkbox specifies for each item if its all saved values should be written to the
	 * removed items table before it would deleted from the store.<br>
	 * <b>Multiplicity:/b> 0:1
	 * 
	 * @return The primitive property as primitive.<br>
	 * @see isCreateSavedValues(final SessionContext ctx)
	 * Maps to <code>false</code>, if the wrapper of the primitive is <code>null</code>.
	 */
	public boolean isCreateSavedValuesAsPrimitive(final SessionContext ctx)
	{
		// A missing value reads as false. Through the primitive form, an unset checkbox and an
		// unchecked one look the same.
		final Boolean value=isCreateSavedValues( ctx );
		return value != null ? value.booleanValue() : false;
	}
	/**
	 *@see isCreateSavedValuesAsPrimitive(final SessionContext ctx)
	 */
	public boolean isCreateSavedValuesAsPrimitive()
	{
		return isCreateSavedValuesAsPrimitive(getSession().getSessionContext());
	}
	/**
	 * Setter (Bean-Style) for bean property <code>createSavedValues</code>.<br><br>
	 *
	 * @param value <code>java.lang.Boolean</code> - This Checkbox specifies for each item if its all saved values should be written to the
	 * removed items table before it would deleted from the store.
	 */
	public abstract void setCreateSavedValues(final SessionContext ctx, final java.lang.Boolean value);
	/**
	 *@see setCreateSavedValues(final SessionContext ctx, final java.lang.Boolean value)
	 */
	public void setCreateSavedValues(final java.lang.Boolean value)
	{
		// Passing null clears the wrapper value. isCreateSavedValuesAsPrimitive then reports
		// false.
		setCreateSavedValues(getSession().getSessionContext(), value);
	}
	/**
	 * Setter (Bean-Style) for bean property <code>createSavedValues</code>.<br><br>
	 * @param value  <code>boolean</code> - This Checkbox specifies for each item if its all saved values should be written to the
	 * removed items table before it would deleted from the store.
	 */
	public void setCreateSavedValues(final SessionContext ctx, final boolean value)
	{
		// Boxes the primitive and passes it to the abstract Boolean setter. Subclasses need to
		// implement only that one.
		setCreateSavedValues( ctx, Boolean.valueOf(value) );
	}
	/**
	 *@see setCreateSavedValues(final SessionContext ctx, final boolean value)
	 */
	public void setCreateSavedValues(final boolean value)
	{
		setCreateSavedValues(getSession().getSessionContext(), value);
	}
	/**
	 * Getter (Bean-Style) for bean property <code>cronjob</code>.
	 * @return The property is READWRITE.
	 */
	public abstract de.hybris.platform.cronjob.jalo.RemoveItemsCronJob getCronjob(final SessionContext ctx);
	/**
	 *@see getCronjob(final SessionContext ctx)
	 */
	public de.hybris.platform.cronjob.jalo.RemoveItemsCronJob getCronjob()
	{
		return getCronjob(getSession().getSessionContext());
	}
	/**
	 * Setter (Bean-Style) for bean property <code>cronjob</code>.<br><br>
	 *
	 * @param value <code>de.hybris.platform.cronjob.jalo.RemoveItemsCronJob</code>
	 */
	public abstract void setCronjob(final SessionContext ctx, final de.hybris.platform.cronjob.jalo.RemoveItemsCronJob value);
	/**
	 *@see setCronjob(final SessionContext ctx, final de.hybris.platform.cronjob.jalo.RemoveItemsCronJob value)
	 */
	public void setCronjob(final de.hybris.platform.cronjob.jalo.RemoveItemsCronJob value)
	{
		setCronjob(getSession().getSessionContext(), value);
	}
	/**
	 * Getter (Bean-Style) for bean property <code>cronJobHistory</code>.<br><br>
	 * <b>Multiplicity:/b> 0:n
	 *
	 * @return The property is READWRITE.
	 */
	public abstract java.util.List<de.hybris.platform.cronjob.jalo.CronJob> getCronJobHistory(final SessionContext ctx);
	/**
	 *@see getCronJobHistory(final SessionContext ctx)
	 */
	public java.util.List<de.hybris.platform.cronjob.jalo.CronJob> getCronJobHistory()
	{
		return getCronJobHistory(getSession().getSessionContext());
	}
	/**
	 * Setter (Bean-Style) for bean property <code>cronJobHistory</code>.<br><br>
	 *
	 * @param value <code>java.util.List</code>
	 */
	public abstract void setCronJobHistory(final SessionContext ctx, final java.util.List<de.hybris.platform.cronjob.jalo.CronJob> value);
	/**
	 *@see setCronJobHistory(final SessionContext ctx, final java.util.List<de.hybris.platform.cronjob.jalo.CronJob> value)
	 */
	public void setCronJobHistory(final java.util.List<de.hybris.platform.cronjob.jalo.CronJob> value)
	{
		setCronJobHistory(getSession().getSessionContext(), value);
	}
	/**
	 * Getter (Bean-Style) for bean property <code>summary</code>.<br><br>
	 * <b>Multiplicity:/b> 0:1
	 *
	 * @return The property is READONLY.
	 */
	public abstract java.lang.String getSummary(final SessionContext ctx);
	/**
	 *@see getSummary(final SessionContext ctx)
	 */
	public java.lang.String getSummary()
	{
		// Summary is only read. No setter for it is declared here.
		return getSummary(getSession().getSessionContext());
	}
}
