<%@ page contentType="text/html; charset=UTF-8" import="org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.hmc.AbstractTreeNodeChip, de.hybris.platform.catalog.hmc.SelectableAbstractItemTreeNodeChip" %>
<% SelectableAbstractItemTreeNodeChip chip = (SelectableAbstractItemTreeNodeChip) request.getAttribute("chip"); String id = chip.getID(); %>
<div class="treenode selectable<%= chip.isExpanded() ? " expanded" : "" %>">
	<% if (chip.hasChildren()) { %><button type="submit" class="toggle" name="<%= id %>[<%= AbstractTreeNodeChip.TOGGLE %>]" value="true"><%= chip.isExpanded() ? "&minus;" : "+" %></button><% } %>
	<button type="submit" class="select" name="<%= id %>[<%= SelectableAbstractItemTreeNodeChip.SELECTED %>]" value="true" aria-pressed="<%= chip.isSelected() %>"<%= chip.isReadOnly() ? " disabled" : "" %>><%= chip.isSelected() ? "&#9745;" : "&#9744;" %></button>
	<span class="node"><%= StringEscapeUtils.escapeHtml(chip.getName()) %></span>
	<% if (chip.isExpanded()) { %><ul><% for (Object child : chip.getChildNodes()) { %><li><% out.flush(); ((AbstractTreeNodeChip) child).render(request, response); %></li><% } %></ul><% } %>
	<% request.setAttribute("chip", chip); %>
</div>
