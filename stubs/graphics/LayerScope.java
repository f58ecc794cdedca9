// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope under the renamed name graphics.LayerScope (its scale setters).
package graphics;

public interface LayerScope {
    void setScaleX(float scaleX);

    void setScaleY(float scaleY);
}
