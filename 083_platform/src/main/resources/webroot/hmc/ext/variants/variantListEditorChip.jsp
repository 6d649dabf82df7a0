<%@ page contentType="text/html; charset=UTF-8" import="org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.hmc.generic.GenericItemListChip, de.hybris.platform.hmc.generic.GenericItemListEntryChip, de.hybris.platform.hmc.generic.nodes.AbstractEditorNode, de.hybris.platform.hmc.generic.nodes.Node, de.hybris.platform.hmc.attribute.AttributeChip, de.hybris.platform.variants.hmc.VariantListEditorChip" %>
<% VariantListEditorChip variantList = (VariantListEditorChip) request.getAttribute("chip"); GenericItemListChip list = variantList.getListChip();
	String base = request.getContextPath(); %>
<table class="variants" data-type="<%= StringEscapeUtils.escapeHtml(list.getItemType().getCode()) %>"<%= list.getWidth() > 0 ? " style=\"width: " + list.getWidth() + "px\"" : "" %>>
<% for (GenericItemListEntryChip entry : list.getListEntries()) { %>
<tr data-pk="<%= entry.getItem().getPK() %>"><td><a href="<%= base %>/editor?pk=<%= entry.getItem().getPK() %>"><%= StringEscapeUtils.escapeHtml(entry.getItemAsString()) %></a></td>
<% if (list.getItemLayoutNode() != null) { for (Node column : list.getItemLayoutNode().getChildren()) { %>
<td><%= StringEscapeUtils.escapeHtml(AttributeChip.format(entry.getItem().getAttribute(((AbstractEditorNode) column).getAttributeName()))) %></td>
<% } } %></tr>
<% } %>
</table>
