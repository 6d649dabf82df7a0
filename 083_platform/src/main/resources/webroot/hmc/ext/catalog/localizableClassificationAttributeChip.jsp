<%@ page contentType="text/html; charset=UTF-8" import="java.util.Map, org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.catalog.hmc.AbstractClassificationAttributeEditorChip, de.hybris.platform.catalog.hmc.ClassificationAttributeChip, de.hybris.platform.jalo.c2l.Language" %>
<% ClassificationAttributeChip attributeChip = (ClassificationAttributeChip) request.getAttribute("chip"); %>
<tr class="classificationattribute" data-name="<%= StringEscapeUtils.escapeHtml(String.valueOf(attributeChip.getAttributeNames().get(0))) %>">
<th title="<%= StringEscapeUtils.escapeHtml(attributeChip.getTooltip()) %>"><%= StringEscapeUtils.escapeHtml(attributeChip.getLabel()) %><%= attributeChip.isMandatory() && attributeChip.isEditable() ? " *" : "" %></th>
<td><table class="languages">
<% for (Map.Entry<Language, AbstractClassificationAttributeEditorChip> editor : attributeChip.getEditorChips().entrySet()) { request.setAttribute("chip", editor.getValue()); %>
<tr><th><%= StringEscapeUtils.escapeHtml(editor.getKey().getIsoCode()) %></th><td><jsp:include page="<%= editor.getValue().getJSPURI() %>" /></td></tr>
<% } request.setAttribute("chip", attributeChip); %>
</table></td>
</tr>
