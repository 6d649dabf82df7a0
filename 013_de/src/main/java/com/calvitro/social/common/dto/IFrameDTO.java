/*
 * Holds an iframe's display settings (address, size, margins, border, scrollbars, CSS class and
 * style, title) for transfer through the web services. Unlike the component DTOs, it extends
 * ItemDTO, and GraphNode identifies its IFrameModel by pk rather than by uid. Each setter first
 * adds its property name to the inherited modifiedPropsSet and then stores the value. That way the
 * set names every property assigned through a setter, including those set to null.
 */
package com.calvitro.social.common.dto;

import com.calvitro.social.common.model.IFrameModel;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = IFrameModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
@XmlRootElement(name = "iframe")
public class IFrameDTO extends ItemDTO {

	private String _url;
	/**
	 * Sizes, margins and flags use the wrapper types Integer and Boolean, so each can be null. Set
	 * to null and never set are told apart only by the modified set.
	 */
	private Integer _marginWidth;
	private Integer _width;
	private String _cssClass;
	private Boolean _border;
	private Integer _height;
	private Boolean _scrollbars;
	private Integer _marginHeight;
	private String _cssStyle;
	private String _title;

	public Boolean getBorder() {
		return _border;
	}

	public String getCssClass() {
		return _cssClass;
	}

	public String getCssStyle() {
		return _cssStyle;
	}

	public Integer getHeight() {
		return _height;
	}

	public Integer getMarginHeight() {
		return _marginHeight;
	}

	public Integer getMarginWidth() {
		return _marginWidth;
	}

	public Boolean getScrollbars() {
		return _scrollbars;
	}

	public String getTitle() {
		return _title;
	}

	public String getUrl() {
		return _url;
	}

	public Integer getWidth() {
		return _width;
	}

	public void setBorder(Boolean value) {
		// Each recorded string is the bean property name; for example, setMarginWidth records
		// "marginWidth".
		modifiedPropsSet.add("border");
		_border = value;
	}

	public void setCssClass(String value) {
		modifiedPropsSet.add("cssClass");
		_cssClass = value;
	}

	public void setCssStyle(String value) {
		modifiedPropsSet.add("cssStyle");
		_cssStyle = value;
	}

	public void setHeight(Integer value) {
		modifiedPropsSet.add("height");
		_height = value;
	}

	public void setMarginHeight(Integer value) {
		modifiedPropsSet.add("marginHeight");
		_marginHeight = value;
	}

	public void setMarginWidth(Integer value) {
		modifiedPropsSet.add("marginWidth");
		_marginWidth = value;
	}

	public void setScrollbars(Boolean value) {
		modifiedPropsSet.add("scrollbars");
		_scrollbars = value;
	}

	public void setTitle(String value) {
		modifiedPropsSet.add("title");
		_title = value;
	}

	public void setUrl(String value) {
		modifiedPropsSet.add("url");
		_url = value;
	}

	public void setWidth(Integer value) {
		modifiedPropsSet.add("width");
		_width = value;
	}
}
