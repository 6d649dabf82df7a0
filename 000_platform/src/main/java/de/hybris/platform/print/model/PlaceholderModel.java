/*
 * Models a placeholder definition as a persistence-backed item whose accessors each read or write
 * one attribute through the inherited persistence context by qualifier. The attributes cover a
 * localized description, Boolean flags, numeric ids for related actions, domain and class
 * identifiers, and pre- and post-processing expressions. They also link to a LanguageModel, a
 * PlaceholderTemplateModel and a CometConfigurationModel. No accessor validates or derives values,
 * and ids and expressions are stored exactly as set.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Locale;


/**
 * The model of the type Placeholder.
 */
public class PlaceholderModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Qualifier keys. domainId and domain, like placeholderID and the three action ids, are
	 * distinct attributes, and no link between them is enforced.
	 */
	public static final String _TYPECODE = "Placeholder";
	public static final String QUALIFIER = "qualifier";
	public static final String DESCRIPTION = "description";
	public static final String PLACEHOLDERTYPE = "placeholderType";
	public static final String CONVERT = "convert";
	public static final String WRITABLE = "writable";
	public static final String SYNCABLE = "syncable";
	public static final String LANGUAGE = "language";
	public static final String PLACEHOLDERID = "placeholderID";
	public static final String LOADACTIONID = "loadActionID";
	public static final String SYNCACTIONID = "syncActionID";
	public static final String STOREACTIONID = "storeActionID";
	public static final String DOMAINID = "domainId";
	public static final String DOMAIN = "domain";
	public static final String POSTPROCESSINGEXPRESSION = "postProcessingExpression";
	public static final String PREPROCESSINGEXPRESSION = "preProcessingExpression";
	public static final String CLASSID = "classId";
	public static final String VALUETYPE = "valueType";
	public static final String PLACEHOLDERTEMPLATE = "placeholderTemplate";
	public static final String COMETCONFIG = "cometConfig";

	public PlaceholderModel()
	{
		super();
	}

	public PlaceholderModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getQualifier()
	{
		return getPersistenceContext().getPropertyValue(QUALIFIER);
	}

	public void setQualifier(final String value)
	{
		getPersistenceContext().setPropertyValue(QUALIFIER, value);
	}

	public String getDescription()
	{
		// Null locale delegation: the persistence context decides which language the description
		// comes from.
		return getDescription(null);
	}

	public String getDescription(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(DESCRIPTION, loc);
	}

	public void setDescription(final String value)
	{
		setDescription(value, null);
	}

	public void setDescription(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(DESCRIPTION, loc, value);
	}

	/**
	 * Typed as the generic HybrisEnumValue, so the compiler accepts any enum value; callers must
	 * narrow the type themselves.
	 */
	public HybrisEnumValue getPlaceholderType()
	{
		return getPersistenceContext().getPropertyValue(PLACEHOLDERTYPE);
	}

	public void setPlaceholderType(final HybrisEnumValue value)
	{
		getPersistenceContext().setPropertyValue(PLACEHOLDERTYPE, value);
	}

	/**
	 * Convert, writable and syncable are boxed Booleans. If the stored value is null, using the
	 * result directly in an if condition throws NullPointerException when it is unboxed.
	 */
	public Boolean getConvert()
	{
		return getPersistenceContext().getPropertyValue(CONVERT);
	}

	public void setConvert(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(CONVERT, value);
	}

	public Boolean getWritable()
	{
		return getPersistenceContext().getPropertyValue(WRITABLE);
	}

	public void setWritable(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(WRITABLE, value);
	}

	public Boolean getSyncable()
	{
		return getPersistenceContext().getPropertyValue(SYNCABLE);
	}

	public void setSyncable(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(SYNCABLE, value);
	}

	/**
	 * Single LanguageModel reference held alongside the localized description; this class does not
	 * use it to pick the description's locale.
	 */
	public LanguageModel getLanguage()
	{
		return getPersistenceContext().getPropertyValue(LANGUAGE);
	}

	public void setLanguage(final LanguageModel value)
	{
		getPersistenceContext().setPropertyValue(LANGUAGE, value);
	}

	/**
	 * Placeholder id and the load, sync and store action ids are boxed Integers stored without
	 * range checks, so zero, negatives or null pass through unchanged.
	 */
	public Integer getPlaceholderID()
	{
		return getPersistenceContext().getPropertyValue(PLACEHOLDERID);
	}

	public void setPlaceholderID(final Integer value)
	{
		getPersistenceContext().setPropertyValue(PLACEHOLDERID, value);
	}

	public Integer getLoadActionID()
	{
		return getPersistenceContext().getPropertyValue(LOADACTIONID);
	}

	public void setLoadActionID(final Integer value)
	{
		getPersistenceContext().setPropertyValue(LOADACTIONID, value);
	}

	public Integer getSyncActionID()
	{
		return getPersistenceContext().getPropertyValue(SYNCACTIONID);
	}

	public void setSyncActionID(final Integer value)
	{
		getPersistenceContext().setPropertyValue(SYNCACTIONID, value);
	}

	public Integer getStoreActionID()
	{
		return getPersistenceContext().getPropertyValue(STOREACTIONID);
	}

	public void setStoreActionID(final Integer value)
	{
		getPersistenceContext().setPropertyValue(STOREACTIONID, value);
	}

	public Integer getDomainId()
	{
		return getPersistenceContext().getPropertyValue(DOMAINID);
	}

	public void setDomainId(final Integer value)
	{
		getPersistenceContext().setPropertyValue(DOMAINID, value);
	}

	public String getDomain()
	{
		return getPersistenceContext().getPropertyValue(DOMAIN);
	}

	public void setDomain(final String value)
	{
		getPersistenceContext().setPropertyValue(DOMAIN, value);
	}

	/**
	 * Post- and pre-processing expressions are kept as raw strings. Nothing here parses or
	 * evaluates them, so invalid syntax is not detected when they are set.
	 */
	public String getPostProcessingExpression()
	{
		return getPersistenceContext().getPropertyValue(POSTPROCESSINGEXPRESSION);
	}

	public void setPostProcessingExpression(final String value)
	{
		getPersistenceContext().setPropertyValue(POSTPROCESSINGEXPRESSION, value);
	}

	public String getPreProcessingExpression()
	{
		return getPersistenceContext().getPropertyValue(PREPROCESSINGEXPRESSION);
	}

	public void setPreProcessingExpression(final String value)
	{
		getPersistenceContext().setPropertyValue(PREPROCESSINGEXPRESSION, value);
	}

	/**
	 * Numeric class id, stored independently of valueType and placeholderType.
	 */
	public Integer getClassId()
	{
		return getPersistenceContext().getPropertyValue(CLASSID);
	}

	public void setClassId(final Integer value)
	{
		getPersistenceContext().setPropertyValue(CLASSID, value);
	}

	/**
	 * Value type shares the generic HybrisEnumValue typing of placeholderType. The two are
	 * separate attributes and may hold values of different enum types.
	 */
	public HybrisEnumValue getValueType()
	{
		return getPersistenceContext().getPropertyValue(VALUETYPE);
	}

	public void setValueType(final HybrisEnumValue value)
	{
		getPersistenceContext().setPropertyValue(VALUETYPE, value);
	}

	/**
	 * Template this placeholder belongs to. PlaceholderTemplateModel keeps its own placeholders
	 * collection under a different key, and setting this side does not update that one here.
	 */
	public PlaceholderTemplateModel getPlaceholderTemplate()
	{
		return getPersistenceContext().getPropertyValue(PLACEHOLDERTEMPLATE);
	}

	public void setPlaceholderTemplate(final PlaceholderTemplateModel value)
	{
		getPersistenceContext().setPropertyValue(PLACEHOLDERTEMPLATE, value);
	}

	public CometConfigurationModel getCometConfig()
	{
		return getPersistenceContext().getPropertyValue(COMETCONFIG);
	}

	public void setCometConfig(final CometConfigurationModel value)
	{
		getPersistenceContext().setPropertyValue(COMETCONFIG, value);
	}
}
