<%@ page contentType="text/html; charset=UTF-8" import="org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.hmc.attribute.AttributeChip, de.hybris.platform.variants.hmc.VariantAttributesEditorChip" %>
<% VariantAttributesEditorChip variantChip = (VariantAttributesEditorChip) request.getAttribute("chip");
	if (!variantChip.getChildren().isEmpty()) { %>
<fieldset id="variantattributes"><legend><%= StringEscapeUtils.escapeHtml(variantChip.getDisplayState().getLocalizedString("variants.attributes")) %></legend>
<table class="attributes">
<% for (Object child : variantChip.getChildren()) { AttributeChip field = (AttributeChip) child; %>
<tr><th style="width: <%= field.getLabelWidth() %>px"><%= StringEscapeUtils.escapeHtml(field.getLabel()) %><%= field.isMandatory() && field.isEditable() ? " *" : "" %></th><td>
<% if (field.isEditable()) { %><input type="text" name="attr_<%= field.getAttributeQualifier() %>" value="<%= StringEscapeUtils.escapeHtml(field.getText()) %>">
<% } else { %><span class="value" data-qualifier="<%= field.getAttributeQualifier() %>"><%= StringEscapeUtils.escapeHtml(field.getText()) %></span><% } %>
</td></tr>
<% } %>
</table>
</fieldset>
<% } %>
