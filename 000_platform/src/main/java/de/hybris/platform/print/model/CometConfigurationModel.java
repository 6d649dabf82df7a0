/*
 * Bundles the settings of one configuration: a code, a localized name, a default flag, a
 * publication controller name, server paths and an image root, a translator configuration, preview
 * sizes, enum-valued presets, and the files, placeholders, placeholder templates, actions, grids
 * and layout templates that belong to it. Every accessor is a one-line delegation to the
 * persistence context keyed by the matching string constant, so the class keeps no state in fields
 * of its own. Related objects such as GridModel, LayoutTemplateModel and CometFileModel point back
 * to a configuration through their own cometConfig or configuration attributes, which this class
 * does not update.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.commons.model.translator.JaloTranslatorConfigurationModel;
import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;
import java.util.List;
import java.util.Locale;


/**
 * The model of the type CometConfiguration.
 */
public class CometConfigurationModel extends ItemModel
{
	/**
	 * Serialization version for this class; changing it makes instances serialized under the old
	 * value fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Type code string for this model; the accessors in this class never read it.
	 */
	public static final String _TYPECODE = "CometConfiguration";
	/**
	 * Each attribute constant is the exact key passed to the persistence context, so changing a
	 * constant's value changes which stored attribute its getter and setter touch.
	 */
	public static final String CODE = "code";
	public static final String NAME = "name";
	public static final String DEFAULTCONFIGURATION = "defaultConfiguration";
	public static final String PUBLICATIONCONTROLLER = "publicationController";
	public static final String IMAGEROOT = "imageRoot";
	public static final String SERVERTEMPLATEPATH = "serverTemplatePath";
	public static final String SERVERWORKINGPATH = "serverWorkingPath";
	public static final String TRANSLATORCONFIGURATION = "translatorConfiguration";
	public static final String DEFAULTDELETEAUTOCOMETJOB = "defaultDeleteAutoCometJob";
	public static final String PREVIEWHISTORYCOUNT = "previewHistoryCount";
	public static final String PAGEPREVIEWSIZE = "pagePreviewSize";
	public static final String PDFPRESET = "pdfPreset";
	public static final String CONFIGURATIONFILES = "configurationFiles";
	public static final String PLACEHOLDERS = "placeholders";
	public static final String PLACEHOLDERTEMPLATES = "placeholderTemplates";
	public static final String ACTIONS = "actions";
	public static final String GRIDS = "grids";
	public static final String LAYOUTTEMPLATES = "layoutTemplates";

	public CometConfigurationModel()
	{
		super();
	}

	public CometConfigurationModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public void setCode(final String value)
	{
		getPersistenceContext().setPropertyValue(CODE, value);
	}

	public String getName()
	{
		// Delegates with a null locale, leaving the choice of language to the persistence
		// context's localized lookup.
		return getName(null);
	}

	public String getName(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(NAME, loc);
	}

	public void setName(final String value)
	{
		setName(value, null);
	}

	public void setName(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(NAME, loc, value);
	}

	/**
	 * Boxed Boolean, so the result can be null, and unboxing it straight into a boolean would
	 * throw NullPointerException.
	 */
	public Boolean getDefaultConfiguration()
	{
		return getPersistenceContext().getPropertyValue(DEFAULTCONFIGURATION);
	}

	public void setDefaultConfiguration(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(DEFAULTCONFIGURATION, value);
	}

	/**
	 * The publication controller is stored as a plain String; this class neither resolves nor
	 * checks the name it holds.
	 */
	public String getPublicationController()
	{
		return getPersistenceContext().getPropertyValue(PUBLICATIONCONTROLLER);
	}

	public void setPublicationController(final String value)
	{
		getPersistenceContext().setPropertyValue(PUBLICATIONCONTROLLER, value);
	}

	public String getImageRoot()
	{
		return getPersistenceContext().getPropertyValue(IMAGEROOT);
	}

	public void setImageRoot(final String value)
	{
		getPersistenceContext().setPropertyValue(IMAGEROOT, value);
	}

	public String getServerTemplatePath()
	{
		return getPersistenceContext().getPropertyValue(SERVERTEMPLATEPATH);
	}

	public void setServerTemplatePath(final String value)
	{
		getPersistenceContext().setPropertyValue(SERVERTEMPLATEPATH, value);
	}

	public String getServerWorkingPath()
	{
		return getPersistenceContext().getPropertyValue(SERVERWORKINGPATH);
	}

	public void setServerWorkingPath(final String value)
	{
		getPersistenceContext().setPropertyValue(SERVERWORKINGPATH, value);
	}

	public JaloTranslatorConfigurationModel getTranslatorConfiguration()
	{
		return getPersistenceContext().getPropertyValue(TRANSLATORCONFIGURATION);
	}

	public void setTranslatorConfiguration(final JaloTranslatorConfigurationModel value)
	{
		getPersistenceContext().setPropertyValue(TRANSLATORCONFIGURATION, value);
	}

	/**
	 * Typed only as HybrisEnumValue, so any enum value type can be stored here; this class does
	 * not restrict it to one enumeration.
	 */
	public HybrisEnumValue getDefaultDeleteAutoCometJob()
	{
		return getPersistenceContext().getPropertyValue(DEFAULTDELETEAUTOCOMETJOB);
	}

	public void setDefaultDeleteAutoCometJob(final HybrisEnumValue value)
	{
		getPersistenceContext().setPropertyValue(DEFAULTDELETEAUTOCOMETJOB, value);
	}

	/**
	 * Integer wrapper that may be null; nothing here checks that the count is non-negative.
	 */
	public Integer getPreviewHistoryCount()
	{
		return getPersistenceContext().getPropertyValue(PREVIEWHISTORYCOUNT);
	}

	public void setPreviewHistoryCount(final Integer value)
	{
		getPersistenceContext().setPropertyValue(PREVIEWHISTORYCOUNT, value);
	}

	public Integer getPagePreviewSize()
	{
		return getPersistenceContext().getPropertyValue(PAGEPREVIEWSIZE);
	}

	public void setPagePreviewSize(final Integer value)
	{
		getPersistenceContext().setPropertyValue(PAGEPREVIEWSIZE, value);
	}

	public HybrisEnumValue getPdfPreset()
	{
		return getPersistenceContext().getPropertyValue(PDFPRESET);
	}

	public void setPdfPreset(final HybrisEnumValue value)
	{
		getPersistenceContext().setPropertyValue(PDFPRESET, value);
	}

	/**
	 * Typed as a Collection rather than a List, so callers should not rely on an order for
	 * configuration files, unlike the List-typed attributes below.
	 */
	public Collection<CometFileModel> getConfigurationFiles()
	{
		return getPersistenceContext().getPropertyValue(CONFIGURATIONFILES);
	}

	public void setConfigurationFiles(final Collection<CometFileModel> value)
	{
		getPersistenceContext().setPropertyValue(CONFIGURATIONFILES, value);
	}

	/**
	 * The List-typed attributes are handed over exactly as passed to their setter; this class
	 * makes no copy and does not reorder or deduplicate entries.
	 */
	public List<PlaceholderModel> getPlaceholders()
	{
		return getPersistenceContext().getPropertyValue(PLACEHOLDERS);
	}

	public void setPlaceholders(final List<PlaceholderModel> value)
	{
		getPersistenceContext().setPropertyValue(PLACEHOLDERS, value);
	}

	public List<PlaceholderTemplateModel> getPlaceholderTemplates()
	{
		return getPersistenceContext().getPropertyValue(PLACEHOLDERTEMPLATES);
	}

	public void setPlaceholderTemplates(final List<PlaceholderTemplateModel> value)
	{
		getPersistenceContext().setPropertyValue(PLACEHOLDERTEMPLATES, value);
	}

	public List<ActionModel> getActions()
	{
		return getPersistenceContext().getPropertyValue(ACTIONS);
	}

	public void setActions(final List<ActionModel> value)
	{
		getPersistenceContext().setPropertyValue(ACTIONS, value);
	}

	public List<GridModel> getGrids()
	{
		return getPersistenceContext().getPropertyValue(GRIDS);
	}

	public void setGrids(final List<GridModel> value)
	{
		getPersistenceContext().setPropertyValue(GRIDS, value);
	}

	public List<LayoutTemplateModel> getLayoutTemplates()
	{
		return getPersistenceContext().getPropertyValue(LAYOUTTEMPLATES);
	}

	public void setLayoutTemplates(final List<LayoutTemplateModel> value)
	{
		getPersistenceContext().setPropertyValue(LAYOUTTEMPLATES, value);
	}
}
