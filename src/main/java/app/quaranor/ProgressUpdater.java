package app.quaranor;

import com.cyrovel.fastcrickguruline.Yoganidra_WebSportScore_YY.Yoganidra_Web_View_YY;

// Advances the progress bar by 10 every 100 ms, each step on a new thread, until the bar is full.
public class ProgressUpdater implements Runnable {
    private final int progress;
    private final Yoganidra_Web_View_YY webView;

    /**
     * progress is the value already shown. This run sets progress + 10.
     */
    public ProgressUpdater(Yoganidra_Web_View_YY webView, int progress) {
        this.webView = webView;
        this.progress=progress;
    }

    @Override
    public void run() {
        try
        {
            // An interrupt only cuts the wait short. The step still runs and the chain continues.
            Thread.sleep(100);
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }

        webView.progressBar.setProgress(progress+10);
        // With max 100 and a start of 0, the bar gets 10, 20 and so on up to 100. The thread that
        // sets 100 starts no successor.
        if (progress + 10 < webView.progressBar.getMax())
            new Thread(new ProgressUpdater(webView,progress+10)).start();
    }
}
