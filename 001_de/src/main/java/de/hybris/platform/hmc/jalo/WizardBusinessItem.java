package de.hybris.platform.hmc.jalo;

import de.hybris.platform.core.PK;
import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloOnlyItem;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.JaloGenericCreationException;
import de.hybris.platform.util.localization.Localization;

import java.util.Date;
import java.util.Map;

import org.apache.commons.collections.map.CaseInsensitiveMap;
import org.apache.log4j.Logger;

/**
 * A WizardBusinessItem is the representation of a wizard in hybris backoffice.
 */
public abstract class WizardBusinessItem extends GeneratedWizardBusinessItem implements JaloOnlyItem
{
	/**
	 * These ids go to hide/show/enable/disableButton. The *_NAME constants are localization keys
	 * for the labels.
	 */
	public final static String CANCEL_BUTTON = "cancel_button"; //$NON-NLS-1$
	public final static String NEXT_BUTTON = "next_button"; //$NON-NLS-1$
	public final static String BACK_BUTTON = "back_button"; //$NON-NLS-1$
	public final static String START_BUTTON = "start_button"; //$NON-NLS-1$

	/**
	 * Localized name of Cancel button.
	 */
	public final static String CANCEL_BUTTON_NAME = "wizard.footer.cancel"; //$NON-NLS-1$
	public final static String NEXT_BUTTON_NAME = "wizard.footer.next"; //$NON-NLS-1$
	public final static String BACK_BUTTON_NAME = "wizard.footer.back"; //$NON-NLS-1$
	public final static String START_BUTTON_NAME = "wizard.footer.start"; //$NON-NLS-1$
	public final static String DONE_BUTTON_NAME = "wizard.footer.done"; //$NON-NLS-1$
	public final static String CLOSE_BUTTON_NAME = "wizard.footer.close"; //$NON-NLS-1$

	private static final Logger LOG = Logger.getLogger(WizardBusinessItem.class.getName());
	private PK pk;
	private ComposedType composedType;
	private Date creationTime;
	private Date modificationTime;
	private Map values;
	/**
	 * New wizards may be closed until setClosedAllowed(false) is called.
	 */
	private boolean closeAllowed = true;

	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes)
			throws JaloBusinessException
	{
		// super.createItem() is not called, so nothing is persisted. The type's jalo class must
		// extend WizardBusinessItem and have an accessible no-argument constructor; otherwise a
		// JaloGenericCreationException is thrown.
		final Class clazz = type.getJaloClass();

		try
		{
			final WizardBusinessItem newOne = (WizardBusinessItem) clazz.newInstance();
			newOne.setTenant(type.getTenant());
			// jalo-only item: the pk is generated, not persisted
			newOne.pk = de.hybris.platform.core.PK.createUUIDPK(2324);

			// Creation and modification time start out equal. Modification time then moves forward
			// on every doSetAttribute().
			newOne.composedType = type;
			newOne.creationTime = new Date();
			newOne.modificationTime = newOne.creationTime;

			return newOne;
		}
		catch (final ClassCastException e)
		{
			throw new JaloGenericCreationException("could not instantiate wizard class " + clazz + " of type " + type.getCode()
					+ " : " + e, 0);
		}
		catch (final InstantiationException e)
		{
			throw new JaloGenericCreationException("could not instantiate wizard class " + clazz + " of type " + type.getCode()
					+ " : " + e, 0);
		}
		catch (final IllegalAccessException e)
		{
			throw new JaloGenericCreationException("could not instantiate wizard class " + clazz + " of type " + type.getCode()
					+ " : " + e, 0);
		}
	}

	/**
	 * These return the values set in createItem(). After removeJaloOnly(), the type and both times
	 * are null.
	 */
	@Override// NOPMD
	public final ComposedType provideComposedType()
	{
		return composedType;
	}

	@Override// NOPMD
	public final Date provideCreationTime()
	{
		return creationTime;
	}

	@Override// NOPMD
	public final Date provideModificationTime()
	{
		return modificationTime;
	}

	@Override// NOPMD
	public final PK providePK()
	{
		return pk;
	}

	/**
	 * Wipes all attributes of the wizard for a clean garbage collection. <br/>
	 * If you override this in your wizard class, make sure that you call this implementation using <code>super</code> .
	 */
	public void removeJaloOnly() throws ConsistencyCheckException
	{
		// After this, doGetAttribute() returns null for every qualifier.
		values = null; // for garbage collection
		composedType = null;
		creationTime = null;
		modificationTime = null;
	}

	/**
	 * Retrieves the attribute qualified by <code>attrQualifier</code> of this wizard instance.
	 * 
	 * @see de.hybris.platform.jalo.GenericItem#doGetAttribute(de.hybris.platform.jalo.SessionContext, java.lang.String)
	 */
	@Override// NOPMD
	public Object doGetAttribute(final SessionContext ctx, final String attrQualifier) throws JaloInvalidParameterException,
			JaloSecurityException
	{
		LOG.debug("doGetAttribute( " + attrQualifier + " ) = " + (values != null ? values.get(attrQualifier) : null)); //$NON-NLS-1$ //$NON-NLS-2$
		// Attributes exist only in this in-memory map. A qualifier that was never set returns
		// null.
		return values != null ? values.get(attrQualifier) : null;
	}

	/**
	 * Sets the attribute qualified by <code>attrQualifier</code> of this wizard instance.
	 * 
	 * @see de.hybris.platform.jalo.GenericItem#doSetAttribute(de.hybris.platform.jalo.SessionContext, java.lang.String,
	 *      java.lang.Object)
	 */
	@Override// NOPMD
	public void doSetAttribute(final SessionContext ctx, final String attrQualifier, final Object value)
			throws JaloInvalidParameterException, JaloSecurityException, JaloBusinessException
	{
		if (values == null)
		{
			// The map is created on the first set. Keys ignore case, so "Seconds" and "seconds"
			// are the same attribute.
			values = new CaseInsensitiveMap();
		}
		values.put(attrQualifier, value);
		// The modification time is updated on every set, even when the value is unchanged.
		modificationTime = new Date();
		LOG.debug("doSetAttribute( " + attrQualifier + "," + value + " ), values = " + values); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/**
	 * @return the wizard's value of the attribute, as {@link #doGetAttribute(SessionContext, String)} reads it (for the
	 *         accessors of a wizard's generated attributes)
	 */
	protected Object getWizardValue(final SessionContext ctx, final String qualifier)
	{
		try
		{
			return doGetAttribute(ctx, qualifier);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot read " + qualifier + " of the wizard", 0);
		}
	}

	/**
	 * Stores the wizard's value of the attribute through {@link #doSetAttribute(SessionContext, String, Object)}.
	 */
	protected void setWizardValue(final SessionContext ctx, final String qualifier, final Object value)
	{
		try
		{
			doSetAttribute(ctx, qualifier, value);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot write " + qualifier + " of the wizard", 0);
		}
	}

	/**
	 * Is called whenever a wizard got initialized by the cockpit.
	 * 
	 * Override this method to make your tab scripts depend on the wizard state such that each tab implements a step of
	 * the progress the wizard passes.
	 * 
	 * @param ctx
	 *           the {@link WizardEditorContext} belonging to this wizard.
	 */
	public void initialize(final WizardEditorContext ctx)
	{
		// may be overridden by subclasses
	}

	/**
	 * Is called if a new wizard page should be shown.
	 * 
	 * @deprecated use {@link #validate(WizardEditorContext, String, String)} instead
	 * @param ctx
	 *           the {@link WizardEditorContext} belonging to this wizard.
	 * @throws ValidationException
	 *            an exception signaling a wizard's input is not valid and consequently a new wizard page may not be
	 *            shown.
	 */
	@Deprecated
	public void validate(final WizardEditorContext ctx) throws ValidationException
	{
		// may be overridden by subclasses
	}

	/**
	 * Is called if a Tab Change is about to happen.
	 * 
	 * Note : This method is only called if the current tab has the validating flag set to true!
	 * 
	 * @param ctx
	 *           the context of the editor
	 * @param fromTabId
	 *           the id of the tab to switch from.
	 * @param toTabId
	 *           the id of the tab to switch to.
	 * @throws ValidationException
	 *            an exception signaling that input is invalid, as long as such exceptions are thrown the tab will not be
	 *            changed.
	 */
	public void validate(final WizardEditorContext ctx, final String fromTabId, final String toTabId) throws ValidationException
	{
		// Delegates to the deprecated one-argument form, so subclasses that override only that
		// form are still validated.
		validate(ctx);
	}


	/**
	 * Is called if the shown tab changes.
	 * 
	 * @param ctx
	 *           the context of the editor
	 * @param fromTab
	 *           the tab to switch from.
	 * @param toTab
	 *           the tab to switch to.
	 */
	public void tabChanges(final WizardEditorContext ctx, final String fromTab, final String toTab) throws VetoException
	{
		// may be overridden by subclasses
	}

	/**
	 * Called after switching to "summary"-step of the wizard is done. This method may be overridden by subclasses to
	 * implement the wizard's functionality. The method should fill the summary panel of the associated wizard with a
	 * listing of useful info for the wizard user on how the execution of the wizard went. The <code>ctx</code> argument
	 * denotes the wizard context which can be used to append lines to the summary panel and to trigger execution of an
	 * asynchronous action for a new status poll.
	 * 
	 * @param ctx
	 *           the {@link WizardEditorContext} belonging to this wizard.
	 * @throws VetoException
	 *            an exception signaling the wizard should stay in the current wizard step. The method should cause a
	 *            certain error message to be displayed about the current wizard state to allow the user to recover from
	 *            this situation.
	 */
	public void start(final WizardEditorContext ctx) throws VetoException
	{
		// may be overridden by subclasses
	}

	/**
	 * Is called if the closing of the wizard is allowed.
	 * 
	 * @throws VetoException
	 *            an exception signaling the wizard to stay open.
	 */
	public void close(final WizardEditorContext ctx) throws VetoException
	{
		try
		{
			remove();
		}
		catch (final ConsistencyCheckException e)
		{
			// A failed removal becomes a veto with the same error code, so the wizard stays open.
			throw new VetoException(e, e.getErrorCode());
		}
	}

	/**
	 * Is called if processing of this wizard should be stopped instantly. This is the "hook" which stops the wizard
	 * thread execution such that closing the wizard is possible. The call should make sure that as a consequence of the
	 * stopped wizard thread, the wizard will get closed.
	 * 
	 * <b>Note:</b> You are intended to substitute your wizard thread implementation by an appropriately crafted
	 * implementation since the default action of {@link #abortProcessing(WizardEditorContext)} is to remove (close) the
	 * wizard instance.
	 * 
	 * @throws VetoException
	 *            an error signaling processing could not be stopped and the wizard therefore is not closed
	 */
	public void abortProcessing(final WizardEditorContext ctx) throws VetoException
	{
		try
		{
			// By default this only removes the wizard. It does not stop any thread the subclass
			// has started.
			remove();
		}
		catch (final ConsistencyCheckException e)
		{
			throw new VetoException(e, e.getErrorCode());
		}
	}

	/**
	 * A helper method that can be used to let the hybris wizard act accordingly to wizard processing activity. You are
	 * intended to call this method as first action to signal the state changed.
	 */
	protected void startProcessing(final WizardEditorContext ctx)
	{
		// Hides all four buttons. endProcessing() shows all four again, including buttons that
		// were hidden before this call.
		ctx.setProcessingMode(true);
		ctx.hideButton(BACK_BUTTON);
		ctx.hideButton(NEXT_BUTTON);
		ctx.hideButton(CANCEL_BUTTON);
		ctx.hideButton(START_BUTTON);
	}

	/**
	 * A helper method that can be used to let the hybris wizard return to the "before-thread" state. You are intended to
	 * call this method as last action in your thread's run code.
	 */
	protected void endProcessing(final WizardEditorContext ctx)
	{
		ctx.setProcessingMode(false);
		ctx.showButton(BACK_BUTTON);
		ctx.showButton(NEXT_BUTTON);
		ctx.showButton(CANCEL_BUTTON);
		ctx.showButton(START_BUTTON);
	}

	/**
	 * Polls the status of the current wizard activity such that the display shows the correct state about what's going
	 * on. Override this method to display status information about your processing to your users.
	 * 
	 * @param ctx
	 *           The current wizard context.
	 */
	public void pollStatus(final WizardEditorContext ctx)
	{
		// may be overridden by subclasses
	}

	/**
	 * Use this method to construct a localized string from your wizard using the {key=value} patterns
	 * 
	 * @param key
	 *           The key embedded in curly brackets to identify wildcards inside your localized string
	 * @param values
	 *           The value (the toString result) of your key
	 * @return The resolved string
	 */
	protected String getLocalizedTemplateString(final String key, final Map values) throws JaloInvalidParameterException
	{
		final StringBuilder stringBuilder = new StringBuilder();
		appendLocalizedTemplateString(stringBuilder, key, values);
		return stringBuilder.toString();
	}

	/**
	 * Utility method to append a template string to the given {@link StringBuilder}.
	 */
	protected void appendLocalizedTemplateString(final StringBuilder stringBuilder, final String key, final Map values)
			throws JaloInvalidParameterException
	{
		// Each '{' is expected to have a later '}'. For example, "Got {n} rights" with n=3 gives
		// "Got 3 rights". A name missing from values is appended as "null".
		final String pattern = Localization.getLocalizedString(key);
		int last = 0;
		// replace each {name} wildcard with its value
		for (int open = pattern.indexOf('{'); open >= 0; open = pattern.indexOf("{", last))
		{
			stringBuilder.append(pattern.substring(last, open));
			final int close = pattern.indexOf("}", open + 1);
			stringBuilder.append(values.get(pattern.substring(open + 1, close)));
			// The next search for '{' resumes after this '}'.
			last = close + 1;
		}
		// Appends text after the last '}'. A pattern with no braces is appended whole here,
		// because last is still 0.
		if (last < pattern.length())
		{
			stringBuilder.append(pattern.substring(last));
		}
	}

	/**
	 * Decides if the wizard user can close this wizard or not.
	 * <p>
	 * Override to disallow closing your wizard only in particular situations...
	 * </p>
	 */
	public boolean isCloseAllowed()
	{
		return closeAllowed;
	}

	public void setClosedAllowed(final boolean value)
	{
		closeAllowed = value;
	}
}
