package unnamed

/**
 * The script protocol a widget source speaks (a widget manifest's "protocol", serialized by name as
 * com.example.streama.core.widget.model.WidgetProtocol); SearchService keeps one provider for each.
 */
enum class SourceType {
    ForwardWidget,
    CapyPlayer,
    BaiPlayMini,
}
