package qualatra.render;

/** Return type of ProviderBase.buildRenderTarget; no caller reads a member of it. */
public class RenderTarget {
}
