<%@ page contentType="text/html; charset=UTF-8" import="org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.hmc.AbstractTreeNodeChip" %>
<% AbstractTreeNodeChip chip = (AbstractTreeNodeChip) request.getAttribute("chip"); String id = chip.getID(); %>
<div class="treenode<%= chip.isExpanded() ? " expanded" : "" %>">
	<% if (chip.hasChildren()) { %><button type="submit" class="toggle" name="<%= id %>[<%= AbstractTreeNodeChip.TOGGLE %>]" value="true"><%= chip.isExpanded() ? "&minus;" : "+" %></button><% } %>
	<% if (chip.getIcon() != null) { %><img src="<%= request.getContextPath() %>/<%= chip.getIcon() %>" alt=""><% } %>
	<span class="node"><%= StringEscapeUtils.escapeHtml(chip.getName()) %></span>
	<% if (chip.isExpanded()) { %><ul><% for (Object child : chip.getChildNodes()) { %><li><% out.flush(); ((AbstractTreeNodeChip) child).render(request, response); %></li><% } %></ul><% } %>
	<% request.setAttribute("chip", chip); %>
</div>
