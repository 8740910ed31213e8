package app.session;

/** The LLM plug-in's host API, answered over one message channel per method (see HostApiRegistrar). */
public interface GemmaHostApi {
    HostApiRegistrar registrar = new HostApiRegistrar();
}
