<%@ page contentType="text/html; charset=UTF-8" import="java.util.*, org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.hmc.*, de.hybris.platform.hmc.extension.*, de.hybris.platform.hmc.webchips.DisplayState" %>
<% DisplayState state = (DisplayState) request.getAttribute("state"); String base = request.getContextPath();
	ExplorerChip explorerChip = ExplorerChip.getCurrentExplorerChip(state); %>
<!DOCTYPE html>
<html><head><title><%= state.getLocalizedString("console.title") %></title></head>
<body>
<p><%= StringEscapeUtils.escapeHtml(state.getJaloSession().getUser().getLogin()) %> | <a href="<%= base %>/logout"><%= state.getLocalizedString("logout") %></a></p>
<%@ include file="messages.jspf" %>
<h1><%= state.getLocalizedString("explorer.title") %></h1>
<form method="post" action="<%= base %>/explorer">
<div id="toolbar" class="toolbar">
<% for (de.hybris.platform.hmc.generic.ToolbarActionChip actionChip : explorerChip.getToolbar().getExtensionActionChips()) {
	if (actionChip.getJSPURI() != null) { request.setAttribute("chip", actionChip); %><jsp:include page="<%= actionChip.getJSPURI() %>" />
<% } } %>
	<button type="submit" name="toolbar" value="apply"><%= state.getLocalizedString("explorer.toolbar.apply") %></button>
</div>
<% if (explorerChip.getContent() != null && explorerChip.getContent().getJSPURI() != null) { request.setAttribute("chip", explorerChip.getContent()); %>
<div id="content"><jsp:include page="<%= explorerChip.getContent().getJSPURI() %>" /></div>
<% } %>
</form>
<ul id="explorer">
<% for (HMCExtensionRegistry.Structure structure : HMCExtensionRegistry.getInstance().getStructures()) {
	List<AbstractExplorerMenuTreeNodeChip> nodes = structure.getExtension() == null ? Collections.<AbstractExplorerMenuTreeNodeChip>emptyList()
			: structure.getExtension().getTreeNodeChips(state, null);
	List<MenuEntrySlotEntry> entries = structure.getExtension() == null ? Collections.<MenuEntrySlotEntry>emptyList()
			: structure.getExtension().getMenuEntrySlotEntries(state, null); %>
	<li class="extension" data-extension="<%= structure.getExtensionName() %>"><%= StringEscapeUtils.escapeHtml(structure.getExtensionName()) %>
	<ul>
	<% for (Map.Entry<String, List<HMCExtensionRegistry.Entry>> group : structure.getGroups().entrySet()) { %>
		<li class="group"><%= StringEscapeUtils.escapeHtml(state.getLocalizedString(group.getKey())) %><ul>
		<% for (HMCExtensionRegistry.Entry node : group.getValue()) { String type = node.get("type");
			if ("treenode".equals(node.getKind())) { TreeLeafChip leaf = HMCServlet.createTreeLeaf(node.get("class"), state);
				if (leaf.isActive()) { %>
			<li class="node treeleaf<%= leaf.isSelected() ? " selected" : "" %>"><a href="<%= base %>/<%= leaf.getLink() %>"><%= StringEscapeUtils.escapeHtml(leaf.getName()) %></a></li>
		<% } continue; } %>
			<li class="node"><a href="<%= base %>/<%= "wizardref".equals(node.getKind()) ? "wizard" : HMCServlet.getTypeRefPage(type) %>?type=<%= type %>"><%= StringEscapeUtils.escapeHtml(state.getLocalizedString("type." + type)) %></a></li>
		<% } %>
		</ul></li>
	<% } for (AbstractExplorerMenuTreeNodeChip node : nodes) { %>
		<li class="node"><% if (node.getLink() != null) { %><a href="<%= base %>/<%= node.getLink() %>"><% } %><%= StringEscapeUtils.escapeHtml(node.getName()) %><% if (node.getLink() != null) { %></a><% } %></li>
	<% } for (MenuEntrySlotEntry entry : entries) { %>
		<li class="menuentry"><a href="<%= base %>/<%= entry.getLink() %>"><%= StringEscapeUtils.escapeHtml(entry.getLabel()) %></a></li>
	<% } %>
	</ul></li>
<% } %>
</ul>
</body></html>
