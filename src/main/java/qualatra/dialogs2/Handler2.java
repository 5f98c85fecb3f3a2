package qualatra.dialogs2;
public class Handler2 {}
