/*
 * Describes a layout template on top of AbstractLayoutTemplateModel: an integer id, a spread
 * position with left, middle and right companion templates held both as integer ids and as
 * LayoutTemplateModel references, a continue-template id, a script id, integer and string settings
 * for kind, memberships, magnets, active state, build-support script, text-flow prefixes and
 * color, a preview image with its URL, and the owning configuration. Each accessor is a single
 * call into the persistence context keyed by its string constant, so no state lives in fields and
 * no value is derived from another. As in GridModel, the id attributes and the reference
 * attributes are independent, and nothing here keeps them in step.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.print.enums.SpreadPosition;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type LayoutTemplate.
 */
public class LayoutTemplateModel extends AbstractLayoutTemplateModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "LayoutTemplate";
	public static final String ID = "id";
	public static final String SPREADPOSITION = "spreadPosition";
	public static final String LEFTTEMPLATEID = "leftTemplateId";
	public static final String MIDDLETEMPLATEID = "middleTemplateId";
	public static final String RIGHTTEMPLATEID = "rightTemplateId";
	public static final String CONTINUETEMPLATEID = "continueTemplateId";
	public static final String SCRIPTID = "scriptId";
	public static final String KIND = "kind";
	public static final String MEMBERSHIPS = "memberships";
	public static final String MAGNETS = "magnets";
	public static final String ACTIVE = "active";
	public static final String BUILDSUPPORTSCRIPT = "buildSupportScript";
	public static final String TEXTFLOWPREFIX1ACTION = "textflowPrefix1Action";
	public static final String TEXTFLOWPREFIX1 = "textflowPrefix1";
	public static final String TEXTFLOWPREFIXNACTION = "textflowPrefixNAction";
	public static final String TEXTFLOWPREFIXN = "textflowPrefixN";
	public static final String COLOR = "color";
	public static final String PREVIEWIMAGE = "previewImage";
	public static final String PREVIEWIMAGEURL = "previewImageUrl";
	public static final String LEFTTEMPLATE = "leftTemplate";
	public static final String MIDDLETEMPLATE = "middleTemplate";
	public static final String RIGHTTEMPLATE = "rightTemplate";
	public static final String COMETCONFIG = "cometConfig";

	public LayoutTemplateModel()
	{
		super();
	}

	public LayoutTemplateModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Integer getId()
	{
		return getPersistenceContext().getPropertyValue(ID);
	}

	public void setId(final Integer value)
	{
		getPersistenceContext().setPropertyValue(ID, value);
	}

	/**
	 * Spread position is stored as given; no check ties it to which of the left, middle or right
	 * template attributes are filled.
	 */
	public SpreadPosition getSpreadPosition()
	{
		return getPersistenceContext().getPropertyValue(SPREADPOSITION);
	}

	public void setSpreadPosition(final SpreadPosition value)
	{
		getPersistenceContext().setPropertyValue(SPREADPOSITION, value);
	}

	/**
	 * Integer id of the left companion template, separate from the leftTemplate reference; setting
	 * one here leaves the other as it was.
	 */
	public Integer getLeftTemplateId()
	{
		return getPersistenceContext().getPropertyValue(LEFTTEMPLATEID);
	}

	public void setLeftTemplateId(final Integer value)
	{
		getPersistenceContext().setPropertyValue(LEFTTEMPLATEID, value);
	}

	public Integer getMiddleTemplateId()
	{
		return getPersistenceContext().getPropertyValue(MIDDLETEMPLATEID);
	}

	public void setMiddleTemplateId(final Integer value)
	{
		getPersistenceContext().setPropertyValue(MIDDLETEMPLATEID, value);
	}

	public Integer getRightTemplateId()
	{
		return getPersistenceContext().getPropertyValue(RIGHTTEMPLATEID);
	}

	public void setRightTemplateId(final Integer value)
	{
		getPersistenceContext().setPropertyValue(RIGHTTEMPLATEID, value);
	}

	/**
	 * The continue template is held only as an id; unlike left, middle and right, this class has
	 * no LayoutTemplateModel reference for it.
	 */
	public Integer getContinueTemplateId()
	{
		return getPersistenceContext().getPropertyValue(CONTINUETEMPLATEID);
	}

	public void setContinueTemplateId(final Integer value)
	{
		getPersistenceContext().setPropertyValue(CONTINUETEMPLATEID, value);
	}

	/**
	 * Script id is an Integer and may be null; nothing here looks up or validates the script it
	 * names.
	 */
	public Integer getScriptId()
	{
		return getPersistenceContext().getPropertyValue(SCRIPTID);
	}

	public void setScriptId(final Integer value)
	{
		getPersistenceContext().setPropertyValue(SCRIPTID, value);
	}

	/**
	 * Kind and memberships are free Strings with no parsing or allowed-value check in this class.
	 */
	public String getKind()
	{
		return getPersistenceContext().getPropertyValue(KIND);
	}

	public void setKind(final String value)
	{
		getPersistenceContext().setPropertyValue(KIND, value);
	}

	public String getMemberships()
	{
		return getPersistenceContext().getPropertyValue(MEMBERSHIPS);
	}

	public void setMemberships(final String value)
	{
		getPersistenceContext().setPropertyValue(MEMBERSHIPS, value);
	}

	public Integer getMagnets()
	{
		return getPersistenceContext().getPropertyValue(MAGNETS);
	}

	public void setMagnets(final Integer value)
	{
		getPersistenceContext().setPropertyValue(MAGNETS, value);
	}

	/**
	 * Active is stored as an Integer, not a Boolean, so callers must agree on which numbers mean
	 * active; this class gives the values no meaning.
	 */
	public Integer getActive()
	{
		return getPersistenceContext().getPropertyValue(ACTIVE);
	}

	public void setActive(final Integer value)
	{
		getPersistenceContext().setPropertyValue(ACTIVE, value);
	}

	public Integer getBuildSupportScript()
	{
		return getPersistenceContext().getPropertyValue(BUILDSUPPORTSCRIPT);
	}

	public void setBuildSupportScript(final Integer value)
	{
		getPersistenceContext().setPropertyValue(BUILDSUPPORTSCRIPT, value);
	}

	/**
	 * Each text-flow prefix pairs an Integer action with a String prefix, one pair for the 1 form
	 * and one for the N form; action and prefix are separate attributes and are set independently.
	 */
	public Integer getTextflowPrefix1Action()
	{
		return getPersistenceContext().getPropertyValue(TEXTFLOWPREFIX1ACTION);
	}

	public void setTextflowPrefix1Action(final Integer value)
	{
		getPersistenceContext().setPropertyValue(TEXTFLOWPREFIX1ACTION, value);
	}

	public String getTextflowPrefix1()
	{
		return getPersistenceContext().getPropertyValue(TEXTFLOWPREFIX1);
	}

	public void setTextflowPrefix1(final String value)
	{
		getPersistenceContext().setPropertyValue(TEXTFLOWPREFIX1, value);
	}

	public Integer getTextflowPrefixNAction()
	{
		return getPersistenceContext().getPropertyValue(TEXTFLOWPREFIXNACTION);
	}

	public void setTextflowPrefixNAction(final Integer value)
	{
		getPersistenceContext().setPropertyValue(TEXTFLOWPREFIXNACTION, value);
	}

	public String getTextflowPrefixN()
	{
		return getPersistenceContext().getPropertyValue(TEXTFLOWPREFIXN);
	}

	public void setTextflowPrefixN(final String value)
	{
		getPersistenceContext().setPropertyValue(TEXTFLOWPREFIXN, value);
	}

	/**
	 * Color is an Integer with no range or format check here.
	 */
	public Integer getColor()
	{
		return getPersistenceContext().getPropertyValue(COLOR);
	}

	public void setColor(final Integer value)
	{
		getPersistenceContext().setPropertyValue(COLOR, value);
	}

	/**
	 * Preview image and its URL are independent attributes; neither is derived from the other.
	 */
	public MediaModel getPreviewImage()
	{
		return getPersistenceContext().getPropertyValue(PREVIEWIMAGE);
	}

	public void setPreviewImage(final MediaModel value)
	{
		getPersistenceContext().setPropertyValue(PREVIEWIMAGE, value);
	}

	public String getPreviewImageUrl()
	{
		return getPersistenceContext().getPropertyValue(PREVIEWIMAGEURL);
	}

	public void setPreviewImageUrl(final String value)
	{
		getPersistenceContext().setPropertyValue(PREVIEWIMAGEURL, value);
	}

	/**
	 * Self-typed reference; a template can name itself or form a cycle, since nothing here checks.
	 */
	public LayoutTemplateModel getLeftTemplate()
	{
		return getPersistenceContext().getPropertyValue(LEFTTEMPLATE);
	}

	public void setLeftTemplate(final LayoutTemplateModel value)
	{
		getPersistenceContext().setPropertyValue(LEFTTEMPLATE, value);
	}

	public LayoutTemplateModel getMiddleTemplate()
	{
		return getPersistenceContext().getPropertyValue(MIDDLETEMPLATE);
	}

	public void setMiddleTemplate(final LayoutTemplateModel value)
	{
		getPersistenceContext().setPropertyValue(MIDDLETEMPLATE, value);
	}

	public LayoutTemplateModel getRightTemplate()
	{
		return getPersistenceContext().getPropertyValue(RIGHTTEMPLATE);
	}

	public void setRightTemplate(final LayoutTemplateModel value)
	{
		getPersistenceContext().setPropertyValue(RIGHTTEMPLATE, value);
	}

	/**
	 * Owning configuration; CometConfigurationModel holds its own layoutTemplates list, which this
	 * setter does not update.
	 */
	public CometConfigurationModel getCometConfig()
	{
		return getPersistenceContext().getPropertyValue(COMETCONFIG);
	}

	public void setCometConfig(final CometConfigurationModel value)
	{
		getPersistenceContext().setPropertyValue(COMETCONFIG, value);
	}
}
