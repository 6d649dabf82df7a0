<%@ page contentType="text/html; charset=UTF-8" import="org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.catalog.hmc.AbstractClassificationAttributeEditorChip, de.hybris.platform.hmc.attribute.AbstractAttributeEditorChip, de.hybris.platform.hmc.attribute.StringSelectEditorChip" %>
<% AbstractClassificationAttributeEditorChip valuesChip = (AbstractClassificationAttributeEditorChip) request.getAttribute("chip");
	for (AbstractAttributeEditorChip valueEditor : valuesChip.getValueEditorChips()) { StringSelectEditorChip list = (StringSelectEditorChip) valueEditor; %>
<div class="classificationvalue"><select name="<%= list.getID() %>"<%= valuesChip.isEditable() ? "" : " disabled" %>><option value="-1"></option>
<% for (int i = 0; i < list.getValueCount(); i++) { %><option value="<%= i %>"<%= i == list.getSelectedPosition() ? " selected" : "" %>><%= StringEscapeUtils.escapeHtml(list.getStringValue(i)) %></option><% } %></select></div>
<% } %>
