/*
 * Carries one layout template's settings for XML binding as "layouttemplate" and graph transfer to
 * LayoutTemplateModel matched on pk, on top of the abstract layout template DTO. Most values are
 * boxed Integers or Strings, so null marks "not given". Each setter adds its property name to the
 * inherited modifiedPropsSet before assigning, and getters only read, so the recorded names tell
 * which properties were touched. spreadPosition is the one property whose accessors carry
 * converter interceptors.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.core.dto.media.MediaDTO;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphProperty;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target=de.hybris.platform.print.model.LayoutTemplateModel.class, factory=de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory.class, uidProperties={ "pk" })
@XmlRootElement(name="layouttemplate")
public class LayoutTemplateDTO extends AbstractLayoutTemplateDTO {
	// This numeric id sits beside the _rightTemplate reference; the two are separate fields and no
	// setter keeps them in step.
	private Integer _rightTemplateId;
	private CometConfigurationDTO _cometConfig;
	private String _textflowPrefix1;
	// Points to another LayoutTemplateDTO, held as passed, so templates can reference one another
	// and nothing here stops a chain from looping back.
	private LayoutTemplateDTO _leftTemplate;
	private Integer _scriptId;
	private String _memberships;
	private String _spreadPosition;
	private Integer _id;
	private LayoutTemplateDTO _middleTemplate;
	// The preview media and _previewImageUrl are stored independently; setting one leaves the
	// other untouched.
	private MediaDTO _previewImage;
	private Integer _textflowPrefixNAction;
	private String _textflowPrefixN;
	private String _kind;
	private Integer _buildSupportScript;
	private Integer _middleTemplateId;
	// Kept as an Integer rather than a boolean, so any int or null can be stored; nothing here
	// limits it to 0 or 1.
	private Integer _active;
	private Integer _leftTemplateId;
	private Integer _color;
	private Integer _continueTemplateId;
	private LayoutTemplateDTO _rightTemplate;
	private String _previewImageUrl;
	private Integer _magnets;
	private Integer _textflowPrefix1Action;
	
	public Integer getActive()
	{
		 return _active;
	}
	public Integer getBuildSupportScript()
	{
		 return _buildSupportScript;
	}
	public Integer getColor()
	{
		 return _color;
	}
	public CometConfigurationDTO getCometConfig()
	{
		 return _cometConfig;
	}
	public Integer getContinueTemplateId()
	{
		 return _continueTemplateId;
	}
	public Integer getId()
	{
		 return _id;
	}
	public String getKind()
	{
		 return _kind;
	}
	public LayoutTemplateDTO getLeftTemplate()
	{
		 return _leftTemplate;
	}
	public Integer getLeftTemplateId()
	{
		 return _leftTemplateId;
	}
	public Integer getMagnets()
	{
		 return _magnets;
	}
	public String getMemberships()
	{
		 return _memberships;
	}
	public LayoutTemplateDTO getMiddleTemplate()
	{
		 return _middleTemplate;
	}
	public Integer getMiddleTemplateId()
	{
		 return _middleTemplateId;
	}
	public MediaDTO getPreviewImage()
	{
		 return _previewImage;
	}
	public String getPreviewImageUrl()
	{
		 return _previewImageUrl;
	}
	public LayoutTemplateDTO getRightTemplate()
	{
		 return _rightTemplate;
	}
	public Integer getRightTemplateId()
	{
		 return _rightTemplateId;
	}
	public Integer getScriptId()
	{
		 return _scriptId;
	}
	// The getter and setter name different interceptors, so the value stays a plain String in this
	// DTO while the graph transformer runs StringToHybrisEnumValueConverter on reads and
	// HybrisEnumValueToStringConverter on writes.
	@GraphProperty(interceptor=de.hybris.platform.webservices.objectgraphtransformer.StringToHybrisEnumValueConverter.class)
	public String getSpreadPosition()
	{
		 return _spreadPosition;
	}
	public String getTextflowPrefix1()
	{
		 return _textflowPrefix1;
	}
	public Integer getTextflowPrefix1Action()
	{
		 return _textflowPrefix1Action;
	}
	public String getTextflowPrefixN()
	{
		 return _textflowPrefixN;
	}
	public Integer getTextflowPrefixNAction()
	{
		 return _textflowPrefixNAction;
	}
	// Like every setter here, the recorded string must match the accessor's property name, e.g.
	// setActive records "active"; a misspelt string would mark a property that doesn't exist and
	// leave "active" unmarked.
	public void setActive(Integer value)
	{
		modifiedPropsSet.add("active");
		 _active = value;
	}
	public void setBuildSupportScript(Integer value)
	{
		modifiedPropsSet.add("buildSupportScript");
		 _buildSupportScript = value;
	}
	public void setColor(Integer value)
	{
		modifiedPropsSet.add("color");
		 _color = value;
	}
	public void setCometConfig(CometConfigurationDTO value)
	{
		modifiedPropsSet.add("cometConfig");
		 _cometConfig = value;
	}
	public void setContinueTemplateId(Integer value)
	{
		modifiedPropsSet.add("continueTemplateId");
		 _continueTemplateId = value;
	}
	public void setId(Integer value)
	{
		modifiedPropsSet.add("id");
		 _id = value;
	}
	public void setKind(String value)
	{
		modifiedPropsSet.add("kind");
		 _kind = value;
	}
	// Records "leftTemplate" only; "leftTemplateId" stays unmarked unless setLeftTemplateId is
	// also called.
	public void setLeftTemplate(LayoutTemplateDTO value)
	{
		modifiedPropsSet.add("leftTemplate");
		 _leftTemplate = value;
	}
	public void setLeftTemplateId(Integer value)
	{
		modifiedPropsSet.add("leftTemplateId");
		 _leftTemplateId = value;
	}
	public void setMagnets(Integer value)
	{
		modifiedPropsSet.add("magnets");
		 _magnets = value;
	}
	public void setMemberships(String value)
	{
		modifiedPropsSet.add("memberships");
		 _memberships = value;
	}
	public void setMiddleTemplate(LayoutTemplateDTO value)
	{
		modifiedPropsSet.add("middleTemplate");
		 _middleTemplate = value;
	}
	public void setMiddleTemplateId(Integer value)
	{
		modifiedPropsSet.add("middleTemplateId");
		 _middleTemplateId = value;
	}
	public void setPreviewImage(MediaDTO value)
	{
		modifiedPropsSet.add("previewImage");
		 _previewImage = value;
	}
	public void setPreviewImageUrl(String value)
	{
		modifiedPropsSet.add("previewImageUrl");
		 _previewImageUrl = value;
	}
	public void setRightTemplate(LayoutTemplateDTO value)
	{
		modifiedPropsSet.add("rightTemplate");
		 _rightTemplate = value;
	}
	public void setRightTemplateId(Integer value)
	{
		modifiedPropsSet.add("rightTemplateId");
		 _rightTemplateId = value;
	}
	public void setScriptId(Integer value)
	{
		modifiedPropsSet.add("scriptId");
		 _scriptId = value;
	}
	// Records "spreadPosition" before storing the raw String; no check here that it names a valid
	// value.
	@GraphProperty(interceptor=de.hybris.platform.webservices.objectgraphtransformer.HybrisEnumValueToStringConverter.class)
	public void setSpreadPosition(String value)
	{
		modifiedPropsSet.add("spreadPosition");
		 _spreadPosition = value;
	}
	public void setTextflowPrefix1(String value)
	{
		modifiedPropsSet.add("textflowPrefix1");
		 _textflowPrefix1 = value;
	}
	public void setTextflowPrefix1Action(Integer value)
	{
		modifiedPropsSet.add("textflowPrefix1Action");
		 _textflowPrefix1Action = value;
	}
	public void setTextflowPrefixN(String value)
	{
		modifiedPropsSet.add("textflowPrefixN");
		 _textflowPrefixN = value;
	}
	public void setTextflowPrefixNAction(Integer value)
	{
		modifiedPropsSet.add("textflowPrefixNAction");
		 _textflowPrefixNAction = value;
	}
}
