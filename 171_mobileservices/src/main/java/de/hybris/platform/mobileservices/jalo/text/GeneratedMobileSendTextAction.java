package de.hybris.platform.mobileservices.jalo.text;

import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 *  Generated base class for type MobileSendTextAction.
 */
@SuppressWarnings({"unused","cast","PMD"})
public abstract class GeneratedMobileSendTextAction extends AbstractMobileSendAction
{
	/** Qualifier of the <code>MobileSendTextAction.template</code> attribute **/
	public static final String TEMPLATE = "template";
	
	// Hides the parent's field rather than replacing it. The override below is what makes this map
	// visible through the parent's method.
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	
	static
	{
		// Starts from a copy of the parent's modes so inherited attributes keep them. The parent
		// is always initialized before this block runs.
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>(AbstractMobileSendAction.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(TEMPLATE, AttributeMode.INITIAL);
		// Read-only, so the map cannot change after class initialization.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileSendTextAction.template</code> attribute.
	 * @return the template
	 */
	public String getTemplate(final SessionContext ctx)
	{
		// A null context and a missing language give the same message, while setTemplate reports
		// them separately.
		if(ctx == null || ctx.getLanguage() == null)
		{
			throw new JaloInvalidParameterException("GeneratedMobileSendTextAction.getTemplate requires a session language", 0);
		}
		return (String)getLocalizedProperty( ctx, TEMPLATE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileSendTextAction.template</code> attribute.
	 * @return the template
	 */
	public String getTemplate()
	{
		return getTemplate( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileSendTextAction.template</code> attribute. 
	 * @return the template
	 */
	public Map<Language,String> getAllTemplate(final SessionContext ctx)
	{
		// Covers every language from C2LManager regardless of the context's language. The
		// unchecked raw cast assumes String values.
		return (Map)getAllLocalizedProperties(ctx,TEMPLATE,C2LManager.getInstance().getAllLanguages());
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileSendTextAction.template</code> attribute. 
	 * @return the template
	 */
	public Map<Language,String> getAllTemplate()
	{
		return getAllTemplate( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>MobileSendTextAction.template</code> attribute. 
	 * @param value the template
	 */
	public void setTemplate(final SessionContext ctx, final String value)
	{
		if(ctx == null)
		{
			throw new JaloInvalidParameterException("ctx is null",0);
		}
		if(ctx.getLanguage() == null)
		{
			throw new JaloInvalidParameterException("GeneratedMobileSendTextAction.setTemplate requires a session language", 0);
		}
		setLocalizedProperty(ctx, TEMPLATE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>MobileSendTextAction.template</code> attribute. 
	 * @param value the template
	 */
	public void setTemplate(final String value)
	{
		setTemplate( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>MobileSendTextAction.template</code> attribute. 
	 * @param value the template
	 */
	public void setAllTemplate(final SessionContext ctx, final Map<Language,String> value)
	{
		// Unlike setTemplate, no context or language check is made before delegating.
		setAllLocalizedProperties(ctx,TEMPLATE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>MobileSendTextAction.template</code> attribute. 
	 * @param value the template
	 */
	public void setAllTemplate(final Map<Language,String> value)
	{
		setAllTemplate( getSession().getSessionContext(), value );
	}
	
}
