<%@ page contentType="text/html; charset=UTF-8" import="java.util.Collections, org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.hmc.attribute.AttributeChip, de.hybris.platform.hmc.attribute.LocalizableAttributeChip, de.hybris.platform.variants.hmc.VariantAttributesEditorChip" %>
<% VariantAttributesEditorChip variantChip = (VariantAttributesEditorChip) request.getAttribute("chip");
	if (!variantChip.getChildren().isEmpty()) { %>
<fieldset id="variantattributes"><legend><%= StringEscapeUtils.escapeHtml(variantChip.getDisplayState().getLocalizedString("variants.attributes")) %></legend>
<table class="attributes">
<% for (Object child : variantChip.getChildren()) { AttributeChip field = (AttributeChip) child; %>
<tr><th style="width: <%= field.getLabelWidth() %>px"><%= StringEscapeUtils.escapeHtml(field.getLabel()) %><%= field.isMandatory() && field.isEditable() ? " *" : "" %></th><td>
<% for (AttributeChip each : field instanceof LocalizableAttributeChip ? ((LocalizableAttributeChip) field).getLanguageFields().values() : Collections.singletonList(field)) { %>
<%= each == field ? "" : StringEscapeUtils.escapeHtml(((LocalizableAttributeChip) field).getLanguage(each).getIsoCode()) %>
<% if (each.isEditable()) { %><input type="text" name="<%= each.getFieldName() %>" value="<%= StringEscapeUtils.escapeHtml(each.getText()) %>">
<% } else { %><span class="value" data-qualifier="<%= field.getAttributeQualifier() %>"><%= StringEscapeUtils.escapeHtml(each.getText()) %></span><% } } %>
</td></tr>
<% } %>
</table>
</fieldset>
<% } %>
