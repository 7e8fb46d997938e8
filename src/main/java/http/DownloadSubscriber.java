/*
 * Base class for file downloads. The constructor subscribes the instance to RxBus ProgressEvent
 * posts and passes each one's bytes read and total to onProgress. saveFile copies a response body
 * into savePath/fileName in chunks of up to 2048 bytes. saveFile calls unsubscribe only after a
 * successful write, so if saving throws, unsubscribe is not reached.
 */
package http;

import android.util.Log;

import base.RxBus;

import io.reactivex.functions.Consumer;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public abstract class DownloadSubscriber<T> {

    public DownloadSubscriber(String savePath, String fileName) {
        this.savePath = savePath;
        this.fileName = fileName;

        subscribeProgress();
    }


    private String savePath;
    private String fileName;

    public abstract void onError(Throwable e);

    public abstract void onStart();

    public abstract void onNext(T t);

    public abstract void onComplete();

    public abstract void onProgress(long progress, long total);


    public void saveFile(ResponseBody body) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];

        FileOutputStream fos = null;
        BufferedInputStream bis = null;

        BufferedOutputStream bos = null;
        try {
            is = body.byteStream();
            bis = new BufferedInputStream(is);
            File dir  = new File(savePath);
            // The result of mkdirs is not checked; if the directory cannot be made, the
            // FileOutputStream below throws FileNotFoundException, which is logged and rethrown.
            if (!dir.exists()) {
                dir.mkdirs();
            }

            File file = new File(dir, fileName);

            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);

            int len;
            // Only len bytes are written because the last read can fill buf partly; -1 marks the
            // end of the body.
            while ((len = bis.read(buf)) != -1) {
                bos.write(buf, 0, len);

            }
            bos.flush();//bos将缓冲数据写入进去
            unsubscribe();//完成任务,取消订阅
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            throw e;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
//最后需要关闭各种流
            try {
                // Closing the buffered wrappers also closes the body stream and the file they
                // wrap; a close failure is only logged.
                if (bis != null) {
                    bis.close();
                }
                if (bos != null) {
                    bos.close();
                }
            } catch (IOException e) {
                Log.e("saveFile", e.getMessage());
            }

        }

    }

    public void subscribeProgress() {
        RxBus.getInstance().addSubscription(this, RxBus.getInstance().doSubscribe(ProgressEvent.class, new Consumer<ProgressEvent>() {

            @Override
            public void accept(ProgressEvent s) {

                onProgress(s.getBytesRead(), s.getTotalBytes());

            }
        }));
    }

    public void unsubscribe() {
        RxBus.getInstance().unSubscribe(this);
    }

}
