/*
 * Holds the settings of a layout template: numeric ids for the template itself, its left, middle,
 * right and continue templates and a script, a spread position enumeration value, strings for
 * kind, memberships and two text flow prefixes, and Integer values for magnets, active, build
 * support script, prefix actions and color. Each scalar attribute is a plain property; every
 * Integer attribute also has an AsPrimitive getter that reads a missing value as 0 and int setters
 * that box into the Integer setter. Resolving the left, middle and right templates as objects, and
 * the preview image and its URL, is left abstract for subclasses. The link to a comet
 * configuration is written through a one-to-many handler without a position attribute, and every
 * overload without a context forwards with the current session's context.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.util.BidirectionalOneToManyHandler;


/**
 * Generated base of {@link LayoutTemplate}: the accessors of the attributes of the type LayoutTemplate.
 */
@SuppressWarnings(
{ "unchecked", "PMD" })
public abstract class GeneratedLayoutTemplate extends AbstractLayoutTemplate
{
	/** Qualifier of the <code>LayoutTemplate.id</code> attribute **/
	public static final String ID = "id";
	/** Qualifier of the <code>LayoutTemplate.spreadPosition</code> attribute **/
	public static final String SPREADPOSITION = "spreadPosition";
	/** Qualifier of the <code>LayoutTemplate.leftTemplateId</code> attribute **/
	public static final String LEFTTEMPLATEID = "leftTemplateId";
	/** Qualifier of the <code>LayoutTemplate.middleTemplateId</code> attribute **/
	public static final String MIDDLETEMPLATEID = "middleTemplateId";
	/** Qualifier of the <code>LayoutTemplate.rightTemplateId</code> attribute **/
	public static final String RIGHTTEMPLATEID = "rightTemplateId";
	/** Qualifier of the <code>LayoutTemplate.continueTemplateId</code> attribute **/
	public static final String CONTINUETEMPLATEID = "continueTemplateId";
	/** Qualifier of the <code>LayoutTemplate.scriptId</code> attribute **/
	public static final String SCRIPTID = "scriptId";
	/** Qualifier of the <code>LayoutTemplate.kind</code> attribute **/
	public static final String KIND = "kind";
	/** Qualifier of the <code>LayoutTemplate.memberships</code> attribute **/
	public static final String MEMBERSHIPS = "memberships";
	/** Qualifier of the <code>LayoutTemplate.magnets</code> attribute **/
	public static final String MAGNETS = "magnets";
	/** Qualifier of the <code>LayoutTemplate.active</code> attribute **/
	public static final String ACTIVE = "active";
	/** Qualifier of the <code>LayoutTemplate.buildSupportScript</code> attribute **/
	public static final String BUILDSUPPORTSCRIPT = "buildSupportScript";
	/** Qualifier of the <code>LayoutTemplate.textflowPrefix1Action</code> attribute **/
	public static final String TEXTFLOWPREFIX1ACTION = "textflowPrefix1Action";
	/** Qualifier of the <code>LayoutTemplate.textflowPrefix1</code> attribute **/
	public static final String TEXTFLOWPREFIX1 = "textflowPrefix1";
	/** Qualifier of the <code>LayoutTemplate.textflowPrefixNAction</code> attribute **/
	public static final String TEXTFLOWPREFIXNACTION = "textflowPrefixNAction";
	/** Qualifier of the <code>LayoutTemplate.textflowPrefixN</code> attribute **/
	public static final String TEXTFLOWPREFIXN = "textflowPrefixN";
	/** Qualifier of the <code>LayoutTemplate.color</code> attribute **/
	public static final String COLOR = "color";
	/** Qualifier of the <code>LayoutTemplate.cometConfig</code> attribute **/
	public static final String COMETCONFIG = "cometConfig";
	/**
	 * {@link BidirectionalOneToManyHandler} for handling 1:n COMETCONFIG's relation attributes from 'many' side.
	 **/
	protected static final BidirectionalOneToManyHandler<GeneratedLayoutTemplate> COMETCONFIGHANDLER = new BidirectionalOneToManyHandler<GeneratedLayoutTemplate>(
			GeneratedPrintConstants.TC.LAYOUTTEMPLATE, false, "cometConfig", null, false, true,
			2);

	// Returns the boxed value, null when no id is stored; callers wanting a plain int use
	// getIdAsPrimitive.
	public Integer getId(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, ID);
	}

	public Integer getId()
	{
		return getId( getSession().getSessionContext() );
	}

	public int getIdAsPrimitive(final SessionContext ctx)
	{
		final Integer value = getId( ctx );
		// An unset id reads as 0, so a stored 0 and a missing id give the same result: a stored 12
		// returns 12, null returns 0.
		return value != null ? value.intValue() : 0;
	}

	public int getIdAsPrimitive()
	{
		return getIdAsPrimitive( getSession().getSessionContext() );
	}

	public void setId(final SessionContext ctx, final Integer value)
	{
		// Passing null clears the id; only the Integer overloads can do that, since the int
		// overloads always store a number.
		setProperty(ctx, ID,value);
	}

	public void setId(final Integer value)
	{
		setId( getSession().getSessionContext(), value );
	}

	public void setId(final SessionContext ctx, final int value)
	{
		// Boxes with Integer.valueOf and hands over to the Integer setter, so both setters write
		// the property through one path.
		setId( ctx,Integer.valueOf( value ) );
	}

	public void setId(final int value)
	{
		setId( getSession().getSessionContext(), value );
	}

	public EnumerationValue getSpreadPosition(final SessionContext ctx)
	{
		// The cast expects an EnumerationValue; any other stored type ends in a
		// ClassCastException.
		return (EnumerationValue)getProperty( ctx, SPREADPOSITION);
	}

	public EnumerationValue getSpreadPosition()
	{
		return getSpreadPosition( getSession().getSessionContext() );
	}

	public void setSpreadPosition(final SessionContext ctx, final EnumerationValue value)
	{
		// The value is stored as given, with no check of which enumeration it comes from.
		setProperty(ctx, SPREADPOSITION,value);
	}

	public void setSpreadPosition(final EnumerationValue value)
	{
		setSpreadPosition( getSession().getSessionContext(), value );
	}

	public Integer getLeftTemplateId(final SessionContext ctx)
	{
		// The left template is stored only as this number; the object from getLeftTemplate comes
		// from the subclass.
		return (Integer)getProperty( ctx, LEFTTEMPLATEID);
	}

	public Integer getLeftTemplateId()
	{
		return getLeftTemplateId( getSession().getSessionContext() );
	}

	public int getLeftTemplateIdAsPrimitive(final SessionContext ctx)
	{
		final Integer value = getLeftTemplateId( ctx );
		// Same rule as getIdAsPrimitive: an unset left template id reads as 0.
		return value != null ? value.intValue() : 0;
	}

	public int getLeftTemplateIdAsPrimitive()
	{
		return getLeftTemplateIdAsPrimitive( getSession().getSessionContext() );
	}

	public void setLeftTemplateId(final SessionContext ctx, final Integer value)
	{
		// A null value removes the stored left template id.
		setProperty(ctx, LEFTTEMPLATEID,value);
	}

	public void setLeftTemplateId(final Integer value)
	{
		setLeftTemplateId( getSession().getSessionContext(), value );
	}

	public void setLeftTemplateId(final SessionContext ctx, final int value)
	{
		// Boxes and delegates to the Integer setter, as setId does.
		setLeftTemplateId( ctx,Integer.valueOf( value ) );
	}

	public void setLeftTemplateId(final int value)
	{
		setLeftTemplateId( getSession().getSessionContext(), value );
	}

	public Integer getMiddleTemplateId(final SessionContext ctx)
	{
		// Stored only as a number; getMiddleTemplate is resolved by the subclass.
		return (Integer)getProperty( ctx, MIDDLETEMPLATEID);
	}

	public Integer getMiddleTemplateId()
	{
		return getMiddleTemplateId( getSession().getSessionContext() );
	}

	public int getMiddleTemplateIdAsPrimitive(final SessionContext ctx)
	{
		final Integer value = getMiddleTemplateId( ctx );
		// An unset middle template id reads as 0, indistinguishable from a stored 0.
		return value != null ? value.intValue() : 0;
	}

	public int getMiddleTemplateIdAsPrimitive()
	{
		return getMiddleTemplateIdAsPrimitive( getSession().getSessionContext() );
	}

	public void setMiddleTemplateId(final SessionContext ctx, final Integer value)
	{
		// A null value removes the stored middle template id.
		setProperty(ctx, MIDDLETEMPLATEID,value);
	}

	public void setMiddleTemplateId(final Integer value)
	{
		setMiddleTemplateId( getSession().getSessionContext(), value );
	}

	public void setMiddleTemplateId(final SessionContext ctx, final int value)
	{
		// Boxes and delegates, so the int and Integer forms write the same property.
		setMiddleTemplateId( ctx,Integer.valueOf( value ) );
	}

	public void setMiddleTemplateId(final int value)
	{
		setMiddleTemplateId( getSession().getSessionContext(), value );
	}

	public Integer getRightTemplateId(final SessionContext ctx)
	{
		// Stored only as a number; getRightTemplate is resolved by the subclass.
		return (Integer)getProperty( ctx, RIGHTTEMPLATEID);
	}

	public Integer getRightTemplateId()
	{
		return getRightTemplateId( getSession().getSessionContext() );
	}

	public int getRightTemplateIdAsPrimitive(final SessionContext ctx)
	{
		final Integer value = getRightTemplateId( ctx );
		// An unset right template id reads as 0.
		return value != null ? value.intValue() : 0;
	}

	public int getRightTemplateIdAsPrimitive()
	{
		return getRightTemplateIdAsPrimitive( getSession().getSessionContext() );
	}

	public void setRightTemplateId(final SessionContext ctx, final Integer value)
	{
		// A null value removes the stored right template id.
		setProperty(ctx, RIGHTTEMPLATEID,value);
	}

	public void setRightTemplateId(final Integer value)
	{
		setRightTemplateId( getSession().getSessionContext(), value );
	}

	public void setRightTemplateId(final SessionContext ctx, final int value)
	{
		// Boxes and delegates to the Integer setter.
		setRightTemplateId( ctx,Integer.valueOf( value ) );
	}

	public void setRightTemplateId(final int value)
	{
		setRightTemplateId( getSession().getSessionContext(), value );
	}

	public Integer getContinueTemplateId(final SessionContext ctx)
	{
		// Unlike left, middle and right, the continue template has only this id here; this class
		// declares no object getter or setter for it.
		return (Integer)getProperty( ctx, CONTINUETEMPLATEID);
	}

	public Integer getContinueTemplateId()
	{
		return getContinueTemplateId( getSession().getSessionContext() );
	}

	public int getContinueTemplateIdAsPrimitive(final SessionContext ctx)
	{
		final Integer value = getContinueTemplateId( ctx );
		// An unset continue template id reads as 0.
		return value != null ? value.intValue() : 0;
	}

	public int getContinueTemplateIdAsPrimitive()
	{
		return getContinueTemplateIdAsPrimitive( getSession().getSessionContext() );
	}

	public void setContinueTemplateId(final SessionContext ctx, final Integer value)
	{
		// A null value removes the stored continue template id.
		setProperty(ctx, CONTINUETEMPLATEID,value);
	}

	public void setContinueTemplateId(final Integer value)
	{
		setContinueTemplateId( getSession().getSessionContext(), value );
	}

	public void setContinueTemplateId(final SessionContext ctx, final int value)
	{
		setContinueTemplateId( ctx,Integer.valueOf( value ) );
	}

	public void setContinueTemplateId(final int value)
	{
		setContinueTemplateId( getSession().getSessionContext(), value );
	}

	public Integer getScriptId(final SessionContext ctx)
	{
		// Boxed script id, null when unset.
		return (Integer)getProperty( ctx, SCRIPTID);
	}

	public Integer getScriptId()
	{
		return getScriptId( getSession().getSessionContext() );
	}

	public int getScriptIdAsPrimitive(final SessionContext ctx)
	{
		final Integer value = getScriptId( ctx );
		// An unset script id reads as 0; a stored 5 returns 5.
		return value != null ? value.intValue() : 0;
	}

	public int getScriptIdAsPrimitive()
	{
		return getScriptIdAsPrimitive( getSession().getSessionContext() );
	}

	public void setScriptId(final SessionContext ctx, final Integer value)
	{
		// A null value clears the script id.
		setProperty(ctx, SCRIPTID,value);
	}

	public void setScriptId(final Integer value)
	{
		setScriptId( getSession().getSessionContext(), value );
	}

	public void setScriptId(final SessionContext ctx, final int value)
	{
		setScriptId( ctx,Integer.valueOf( value ) );
	}

	public void setScriptId(final int value)
	{
		setScriptId( getSession().getSessionContext(), value );
	}

	public String getKind(final SessionContext ctx)
	{
		// A free string, stored and returned as is with no check.
		return (String)getProperty( ctx, KIND);
	}

	public String getKind()
	{
		return getKind( getSession().getSessionContext() );
	}

	public void setKind(final SessionContext ctx, final String value)
	{
		// Any string is accepted, including null.
		setProperty(ctx, KIND,value);
	}

	public void setKind(final String value)
	{
		setKind( getSession().getSessionContext(), value );
	}

	public String getMemberships(final SessionContext ctx)
	{
		// Held as a single string, not as a collection or relation; this class does no splitting
		// or parsing of it.
		return (String)getProperty( ctx, MEMBERSHIPS);
	}

	public String getMemberships()
	{
		return getMemberships( getSession().getSessionContext() );
	}

	public void setMemberships(final SessionContext ctx, final String value)
	{
		// The whole string is replaced on each write.
		setProperty(ctx, MEMBERSHIPS,value);
	}

	public void setMemberships(final String value)
	{
		setMemberships( getSession().getSessionContext(), value );
	}

	public Integer getMagnets(final SessionContext ctx)
	{
		// Boxed count value, null when unset.
		return (Integer)getProperty( ctx, MAGNETS);
	}

	public Integer getMagnets()
	{
		return getMagnets( getSession().getSessionContext() );
	}

	public int getMagnetsAsPrimitive(final SessionContext ctx)
	{
		final Integer value = getMagnets( ctx );
		// An unset magnets value reads as 0.
		return value != null ? value.intValue() : 0;
	}

	public int getMagnetsAsPrimitive()
	{
		return getMagnetsAsPrimitive( getSession().getSessionContext() );
	}

	public void setMagnets(final SessionContext ctx, final Integer value)
	{
		// A null value clears the magnets value.
		setProperty(ctx, MAGNETS,value);
	}

	public void setMagnets(final Integer value)
	{
		setMagnets( getSession().getSessionContext(), value );
	}

	public void setMagnets(final SessionContext ctx, final int value)
	{
		setMagnets( ctx,Integer.valueOf( value ) );
	}

	public void setMagnets(final int value)
	{
		setMagnets( getSession().getSessionContext(), value );
	}

	public Integer getActive(final SessionContext ctx)
	{
		// Kept as an Integer, not a Boolean; the accessors put no limit on its range.
		return (Integer)getProperty( ctx, ACTIVE);
	}

	public Integer getActive()
	{
		return getActive( getSession().getSessionContext() );
	}

	public int getActiveAsPrimitive(final SessionContext ctx)
	{
		final Integer value = getActive( ctx );
		// An unset active value reads as 0, the same as a stored 0.
		return value != null ? value.intValue() : 0;
	}

	public int getActiveAsPrimitive()
	{
		return getActiveAsPrimitive( getSession().getSessionContext() );
	}

	public void setActive(final SessionContext ctx, final Integer value)
	{
		// A null value clears the active value; the int overloads always store a number.
		setProperty(ctx, ACTIVE,value);
	}

	public void setActive(final Integer value)
	{
		setActive( getSession().getSessionContext(), value );
	}

	public void setActive(final SessionContext ctx, final int value)
	{
		setActive( ctx,Integer.valueOf( value ) );
	}

	public void setActive(final int value)
	{
		setActive( getSession().getSessionContext(), value );
	}

	public Integer getBuildSupportScript(final SessionContext ctx)
	{
		// Held as an Integer like active, not as a Boolean.
		return (Integer)getProperty( ctx, BUILDSUPPORTSCRIPT);
	}

	public Integer getBuildSupportScript()
	{
		return getBuildSupportScript( getSession().getSessionContext() );
	}

	public int getBuildSupportScriptAsPrimitive(final SessionContext ctx)
	{
		final Integer value = getBuildSupportScript( ctx );
		// An unset value reads as 0.
		return value != null ? value.intValue() : 0;
	}

	public int getBuildSupportScriptAsPrimitive()
	{
		return getBuildSupportScriptAsPrimitive( getSession().getSessionContext() );
	}

	public void setBuildSupportScript(final SessionContext ctx, final Integer value)
	{
		// A null value clears the property.
		setProperty(ctx, BUILDSUPPORTSCRIPT,value);
	}

	public void setBuildSupportScript(final Integer value)
	{
		setBuildSupportScript( getSession().getSessionContext(), value );
	}

	public void setBuildSupportScript(final SessionContext ctx, final int value)
	{
		setBuildSupportScript( ctx,Integer.valueOf( value ) );
	}

	public void setBuildSupportScript(final int value)
	{
		setBuildSupportScript( getSession().getSessionContext(), value );
	}

	public Integer getTextflowPrefix1Action(final SessionContext ctx)
	{
		// Boxed action value, null when unset.
		return (Integer)getProperty( ctx, TEXTFLOWPREFIX1ACTION);
	}

	public Integer getTextflowPrefix1Action()
	{
		return getTextflowPrefix1Action( getSession().getSessionContext() );
	}

	public int getTextflowPrefix1ActionAsPrimitive(final SessionContext ctx)
	{
		final Integer value = getTextflowPrefix1Action( ctx );
		// An unset action reads as 0.
		return value != null ? value.intValue() : 0;
	}

	public int getTextflowPrefix1ActionAsPrimitive()
	{
		return getTextflowPrefix1ActionAsPrimitive( getSession().getSessionContext() );
	}

	public void setTextflowPrefix1Action(final SessionContext ctx, final Integer value)
	{
		// Stored on its own; writing it leaves textflowPrefix1 unchanged.
		setProperty(ctx, TEXTFLOWPREFIX1ACTION,value);
	}

	public void setTextflowPrefix1Action(final Integer value)
	{
		setTextflowPrefix1Action( getSession().getSessionContext(), value );
	}

	public void setTextflowPrefix1Action(final SessionContext ctx, final int value)
	{
		setTextflowPrefix1Action( ctx,Integer.valueOf( value ) );
	}

	public void setTextflowPrefix1Action(final int value)
	{
		setTextflowPrefix1Action( getSession().getSessionContext(), value );
	}

	public String getTextflowPrefix1(final SessionContext ctx)
	{
		// Stored independently of getTextflowPrefix1Action; neither accessor reads or changes the
		// other.
		return (String)getProperty( ctx, TEXTFLOWPREFIX1);
	}

	public String getTextflowPrefix1()
	{
		return getTextflowPrefix1( getSession().getSessionContext() );
	}

	public void setTextflowPrefix1(final SessionContext ctx, final String value)
	{
		setProperty(ctx, TEXTFLOWPREFIX1,value);
	}

	public void setTextflowPrefix1(final String value)
	{
		setTextflowPrefix1( getSession().getSessionContext(), value );
	}

	public Integer getTextflowPrefixNAction(final SessionContext ctx)
	{
		// Boxed action value, null when unset.
		return (Integer)getProperty( ctx, TEXTFLOWPREFIXNACTION);
	}

	public Integer getTextflowPrefixNAction()
	{
		return getTextflowPrefixNAction( getSession().getSessionContext() );
	}

	public int getTextflowPrefixNActionAsPrimitive(final SessionContext ctx)
	{
		final Integer value = getTextflowPrefixNAction( ctx );
		// An unset action reads as 0.
		return value != null ? value.intValue() : 0;
	}

	public int getTextflowPrefixNActionAsPrimitive()
	{
		return getTextflowPrefixNActionAsPrimitive( getSession().getSessionContext() );
	}

	public void setTextflowPrefixNAction(final SessionContext ctx, final Integer value)
	{
		// Stored on its own; writing it leaves textflowPrefixN unchanged.
		setProperty(ctx, TEXTFLOWPREFIXNACTION,value);
	}

	public void setTextflowPrefixNAction(final Integer value)
	{
		setTextflowPrefixNAction( getSession().getSessionContext(), value );
	}

	public void setTextflowPrefixNAction(final SessionContext ctx, final int value)
	{
		setTextflowPrefixNAction( ctx,Integer.valueOf( value ) );
	}

	public void setTextflowPrefixNAction(final int value)
	{
		setTextflowPrefixNAction( getSession().getSessionContext(), value );
	}

	public String getTextflowPrefixN(final SessionContext ctx)
	{
		// Stored independently of the TextflowPrefixNAction value.
		return (String)getProperty( ctx, TEXTFLOWPREFIXN);
	}

	public String getTextflowPrefixN()
	{
		return getTextflowPrefixN( getSession().getSessionContext() );
	}

	public void setTextflowPrefixN(final SessionContext ctx, final String value)
	{
		setProperty(ctx, TEXTFLOWPREFIXN,value);
	}

	public void setTextflowPrefixN(final String value)
	{
		setTextflowPrefixN( getSession().getSessionContext(), value );
	}

	public Integer getColor(final SessionContext ctx)
	{
		// The color is a single Integer; no encoding is applied or checked here.
		return (Integer)getProperty( ctx, COLOR);
	}

	public Integer getColor()
	{
		return getColor( getSession().getSessionContext() );
	}

	public int getColorAsPrimitive(final SessionContext ctx)
	{
		final Integer value = getColor( ctx );
		// An unset color reads as 0, the same as a stored 0.
		return value != null ? value.intValue() : 0;
	}

	public int getColorAsPrimitive()
	{
		return getColorAsPrimitive( getSession().getSessionContext() );
	}

	public void setColor(final SessionContext ctx, final Integer value)
	{
		// A null value clears the color; the int overloads always store one.
		setProperty(ctx, COLOR,value);
	}

	public void setColor(final Integer value)
	{
		setColor( getSession().getSessionContext(), value );
	}

	public void setColor(final SessionContext ctx, final int value)
	{
		setColor( ctx,Integer.valueOf( value ) );
	}

	public void setColor(final int value)
	{
		setColor( getSession().getSessionContext(), value );
	}

	// Abstract: this base keeps no preview image attribute, so the subclass supplies the media.
	public abstract Media getPreviewImage(final SessionContext ctx);

	public Media getPreviewImage()
	{
		return getPreviewImage( getSession().getSessionContext() );
	}

	// Abstract as well; the URL is produced by the subclass, not read from a stored property here.
	public abstract String getPreviewImageUrl(final SessionContext ctx);

	public String getPreviewImageUrl()
	{
		return getPreviewImageUrl( getSession().getSessionContext() );
	}

	// Abstract: the subclass resolves the left template object; this base stores only
	// leftTemplateId and nothing here ties the two together.
	public abstract LayoutTemplate getLeftTemplate(final SessionContext ctx);

	public LayoutTemplate getLeftTemplate()
	{
		return getLeftTemplate( getSession().getSessionContext() );
	}

	// Abstract: whether this also updates leftTemplateId is up to the subclass.
	public abstract void setLeftTemplate(final SessionContext ctx, final LayoutTemplate value);

	public void setLeftTemplate(final LayoutTemplate value)
	{
		setLeftTemplate( getSession().getSessionContext(), value );
	}

	// Abstract, resolved by the subclass like the left template.
	public abstract LayoutTemplate getMiddleTemplate(final SessionContext ctx);

	public LayoutTemplate getMiddleTemplate()
	{
		return getMiddleTemplate( getSession().getSessionContext() );
	}

	// Abstract; this base does not touch middleTemplateId on this path.
	public abstract void setMiddleTemplate(final SessionContext ctx, final LayoutTemplate value);

	public void setMiddleTemplate(final LayoutTemplate value)
	{
		setMiddleTemplate( getSession().getSessionContext(), value );
	}

	// Abstract, resolved by the subclass like the left template.
	public abstract LayoutTemplate getRightTemplate(final SessionContext ctx);

	public LayoutTemplate getRightTemplate()
	{
		return getRightTemplate( getSession().getSessionContext() );
	}

	// Abstract; this base does not touch rightTemplateId on this path.
	public abstract void setRightTemplate(final SessionContext ctx, final LayoutTemplate value);

	public void setRightTemplate(final LayoutTemplate value)
	{
		setRightTemplate( getSession().getSessionContext(), value );
	}

	public CometConfiguration getCometConfig(final SessionContext ctx)
	{
		// Read straight from the property; COMETCONFIGHANDLER is used only on writes.
		return (CometConfiguration)getProperty( ctx, COMETCONFIG);
	}

	public CometConfiguration getCometConfig()
	{
		return getCometConfig( getSession().getSessionContext() );
	}

	public void setCometConfig(final SessionContext ctx, final CometConfiguration value)
	{
		// Written through COMETCONFIGHANDLER, whose setup names no position attribute, so no order
		// is kept for this template under its configuration.
		COMETCONFIGHANDLER.addValue( ctx, value, this );
	}

	public void setCometConfig(final CometConfiguration value)
	{
		setCometConfig( getSession().getSessionContext(), value );
	}
}
