<%@ page contentType="text/html; charset=UTF-8" import="org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.catalog.hmc.ClassificationAttributeChip" %>
<% ClassificationAttributeChip attributeChip = (ClassificationAttributeChip) request.getAttribute("chip"); %>
<tr class="classificationattribute" data-name="<%= StringEscapeUtils.escapeHtml(String.valueOf(attributeChip.getAttributeNames().get(0))) %>">
<th title="<%= StringEscapeUtils.escapeHtml(attributeChip.getTooltip()) %>"><%= StringEscapeUtils.escapeHtml(attributeChip.getLabel()) %><%= attributeChip.isMandatory() && attributeChip.isEditable() ? " *" : "" %></th>
<td><% if (attributeChip.hasError()) { %><span class="error"><%= StringEscapeUtils.escapeHtml(attributeChip.getErrorMessage()) %></span>
<% } else if (attributeChip.getEditorChip() != null) { request.setAttribute("chip", attributeChip.getEditorChip()); %><jsp:include page="<%= attributeChip.getEditorChip().getJSPURI() %>" />
<% request.setAttribute("chip", attributeChip); } %></td>
</tr>
