<%@ page contentType="text/html; charset=UTF-8" import="org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.hmc.AbstractTreeNodeChip" %>
<% AbstractTreeNodeChip chip = (AbstractTreeNodeChip) request.getAttribute("chip"); String id = chip.getID();
	String toggle = chip instanceof de.hybris.platform.hmc.ajax.AjaxRequestHandler ? " onclick=\"return hmcToggleNode(this, '" + request.getContextPath() + "/ajax?chip=" + id + "&amp;toggle=true')\"" : ""; %>
<script>window.hmcToggleNode = window.hmcToggleNode || function (button, url) {
	fetch(url, { credentials: 'same-origin' }).then(function (answer) { return answer.text(); }).then(function (html) {
		button.closest('.treenode').outerHTML = html; });
	return false; };</script>
<div class="treenode expanded<%= chip.isSelected() ? " selected" : "" %>">
	<button type="submit" class="toggle" name="<%= id %>[<%= AbstractTreeNodeChip.TOGGLE %>]" value="true"<%= toggle %>>&minus;</button>
	<button type="submit" class="node" name="<%= id %>[<%= AbstractTreeNodeChip.EDIT %>]" value="true"<%= chip.isActive() ? "" : " disabled" %>><%= StringEscapeUtils.escapeHtml(chip.getName()) %></button>
	<ul><% for (Object child : chip.getChildNodes()) { %><li><% out.flush(); ((AbstractTreeNodeChip) child).render(request, response); %></li><% } %></ul>
	<% request.setAttribute("chip", chip); %>
</div>
